package collect;

import names.Maps;

/** Guava's ImmutableMap (String to Object, a record's metadata); abstract so that it is a Map without restating its members. */
@Maps("com.google.common.collect.ImmutableMap")
public abstract class Metadata implements java.util.Map {
    Metadata() {}
}
