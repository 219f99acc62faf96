package util;

import names.Maps;

/** Modifier.shadow(elevation, shape) (androidx.compose.ui.draw.ShadowKt), without R8's dropped defaults. */
public final class Shadows {
    private Shadows() {}

    @Maps(value = "shadow-ziNgDLE$default", owner = "androidx.compose.ui.draw.ShadowKt")
    private static native ui.Modifier shadow(ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            boolean clip, int defaults, Object marker);

    public static ui.Modifier shadow(ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape) {
        return shadow(modifier, elevation, shape, false, 4, null);
    }
}
