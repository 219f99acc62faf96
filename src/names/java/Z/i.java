package Z;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * ScrollKt under an R8 name, both members without R8's dropped defaults: Y is
 * Modifier.verticalScroll(state), J is rememberScrollState(). No class-level mapping.
 */
public final class i {
    private i() {}

    @Maps(value = "verticalScroll$default", owner = "androidx.compose.foundation.ScrollKt")
    private static native Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state,
            boolean enabled, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling,
            int defaults, Object marker);

    /** Modifier.verticalScroll(state). */
    public static Modifier Y(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return verticalScroll(modifier, state, false, null, false, 14, null);
    }

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState J(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
