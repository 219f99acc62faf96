package listutil;

import names.Maps;

/** kotlin.collections.ArraysKt. */
@Maps("kotlin.collections.ArraysKt")
public final class ArrayOps {
    private ArrayOps() {}

    @Maps
    public static native java.util.List asList(float[] array);

    @Maps
    public static native Object firstOrNull(Object[] array);
}
