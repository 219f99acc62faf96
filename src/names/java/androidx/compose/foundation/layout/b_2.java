package androidx.compose.foundation.layout;

import names.Maps;

/** PaddingKt under an R8 name. No class-level mapping. */
public final class b_2 {
    private b_2() {}

    @Maps(value = "padding-3ABfNKs", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native c0.o_2 f(c0.o_2 modifier, float all);
}
