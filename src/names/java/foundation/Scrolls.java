/*
 * Wraps ScrollKt's verticalScroll and rememberScrollState so that Java callers supply only the
 * modifier and state, or only the composer. Every other argument is left to the library's
 * defaults.
 */
package foundation;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * ScrollKt's Modifier.verticalScroll(state) and rememberScrollState() without their defaults, so
 * both keep bodies. No class-level mapping.
 */
public final class Scrolls {
    private Scrolls() {}

    @Maps(value = "verticalScroll$default", owner = "androidx.compose.foundation.ScrollKt")
    private static native Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state,
            boolean enabled, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling,
            int defaults, Object marker);

    /** Modifier.verticalScroll(state). */
    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        // Mask 14 is binary 1110. Bits 2, 4 and 8 default enabled, flingBehavior and
        // reverseScrolling, so the false, null, false placeholders are ignored. Bit 1, for state,
        // stays clear.
        return verticalScroll(modifier, state, false, null, false, 14, null);
    }

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        // The trailing 1 defaults the initial value, so the 0 passed is ignored, and the changed
        // flags are 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
