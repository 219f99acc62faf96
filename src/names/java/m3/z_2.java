package m3;

import names.Maps;

/** kotlin.collections.MapsKt: W = mapOf(vararg Pair). */
@Maps("kotlin.collections.MapsKt")
public final class z_2 {
    private z_2() {}

    @Maps("mapOf")
    public static native java.util.Map W(l3.i[] pairs);
}
