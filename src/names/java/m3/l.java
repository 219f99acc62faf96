package m3;

import names.Maps;

/** kotlin.collections.ArraysKt: l0 = getOrNull(Object[], int). */
@Maps("kotlin.collections.ArraysKt")
public final class l {
    private l() {}

    @Maps("getOrNull")
    public static native Object l0(Object[] array, int index);
}
