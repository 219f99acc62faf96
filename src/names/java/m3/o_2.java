package m3;

import names.Maps;

/** kotlin.collections.CollectionsKt (Iterables part): i0 = collectionSizeOrDefault. */
@Maps("kotlin.collections.CollectionsKt")
public final class o_2 {
    private o_2() {}

    @Maps("collectionSizeOrDefault")
    public static native int i0(Iterable items, int defaultSize);
}
