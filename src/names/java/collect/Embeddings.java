package collect;

import names.Maps;

/** Guava's ImmutableList (of Float, an embedding); abstract so that it is a List without restating its members. */
@Maps("com.google.common.collect.ImmutableList")
public abstract class Embeddings implements java.util.List {
    Embeddings() {}
}
