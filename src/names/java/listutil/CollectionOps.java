package listutil;

import names.Maps;

/** kotlin.collections.CollectionsKt. */
@Maps("kotlin.collections.CollectionsKt")
public final class CollectionOps {
    private CollectionOps() {}

    @Maps
    public static native Object first(Iterable items);

    @Maps
    public static native Object firstOrNull(java.util.List items);

    @Maps
    public static native java.util.List toList(Iterable items);

    @Maps
    public static native java.util.List toMutableList(java.util.Collection items);
}
