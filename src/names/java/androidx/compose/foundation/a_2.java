package androidx.compose.foundation;

import names.Maps;

/** BackgroundKt under an R8 name. No class-level mapping. */
public final class a_2 {
    private a_2() {}

    @Maps(value = "background-bw27NRU", owner = "androidx.compose.foundation.BackgroundKt")
    public static native c0.o_2 b(c0.o_2 modifier, long color, androidx.compose.ui.graphics.Shape shape);
}
