package graphics;

import names.Maps;

/**
 * androidx.compose.ui.graphics.Color's static side. Color is an inline class (a long), so its
 * White constant is read here from Color.Companion's getter (a mangled JVM name), and
 * copy(alpha, color) is copy(alpha = ...) with the alpha first. No class-level mapping.
 */
public final class ColorCompanion {
    private ColorCompanion() {}

    @Maps(value = "getWhite-0d7_KjU", owner = "androidx.compose.ui.graphics.Color$Companion")
    private static native long white(androidx.compose.ui.graphics.Color.Companion companion);

    @Maps(value = "copy-wmQWz5c$default", owner = "androidx.compose.ui.graphics.Color")
    private static native long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker);

    /** Color.White. */
    public static final long White = white(androidx.compose.ui.graphics.Color.Companion);

    /** color.copy(alpha = alpha). */
    public static long copy(float alpha, long color) {
        return copy(color, alpha, 0f, 0f, 0f, 14, null);
    }

    public static final long Black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);

    public static final long Unspecified = 16L;

    public static final long IndicatorColor = 0L;

    public static final long PanelColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF2B2D42L);
}
