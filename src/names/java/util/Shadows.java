/*
 * Wraps the library's default-arguments form of Modifier.shadow, so callers pass only elevation
 * and shape. The mask and marker that the bridge needs are supplied here.
 */
package util;

import androidx.compose.ui.Modifier;

import names.Maps;

/** Modifier.shadow(elevation, shape) (androidx.compose.ui.draw.ShadowKt), without the defaults. */
public final class Shadows {
    private Shadows() {}

    @Maps(value = "shadow-ziNgDLE$default", owner = "androidx.compose.ui.draw.ShadowKt")
    private static native Modifier shadow(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            boolean clip, int defaults, Object marker);

    public static Modifier shadow(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape) {
        // 4 is the bit mask of parameters the library fills with its defaults, and null is the
        // marker the default-arguments bridge expects.
        return shadow(modifier, elevation, shape, false, 4, null);
    }
}
