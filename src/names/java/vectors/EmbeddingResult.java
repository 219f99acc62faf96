package vectors;

import java.util.Collection;

import names.Maps;

/** Guava's ImmutableList, as EmbedTask builds its result with copyOf. */
@Maps("com.google.common.collect.ImmutableList")
public abstract class EmbeddingResult {
    EmbeddingResult() {}

    @Maps("copyOf")
    public static native EmbeddingResult of(Collection items);
}
