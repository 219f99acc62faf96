package y;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import names.Maps;

/** Spacer, with R8's (composer, modifier) order and no changed flags, so it keeps a body. */
public final class c_2 {
    private c_2() {}

    /** Spacer(modifier). */
    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
