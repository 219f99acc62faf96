package y;

import androidx.compose.ui.Modifier;

import names.Maps;

/** Spacer, with R8's (composer, modifier) order and no changed flags, so it keeps a body. */
public final class c_2 {
    private c_2() {}

    @Maps(value = "Spacer", owner = "androidx.compose.foundation.layout.SpacerKt")
    private static native void spacer(Modifier modifier, Q.p_2 composer, int changed);

    /** Spacer(modifier). */
    public static void a(Q.p_2 composer, Modifier modifier) {
        spacer(modifier, composer, 0);
    }
}
