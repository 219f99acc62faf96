package E3;

import names.Maps;

/**
 * kotlin.random.Random; h is Random.Default. b() is nextInt() (R8 had folded the only call's
 * constant bounds (5, 9) into the override, see app/random/RandomSource; the result is unused).
 */
@Maps("kotlin.random.Random")
public abstract class d_2 {
    @Maps
    public d_2() {}

    @Maps(value = "Default", desc = "Lkotlin/random/Random$Default;")
    public static d_2 h;

    @Maps("nextInt")
    public native int b();
}
