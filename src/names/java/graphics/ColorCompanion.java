package graphics;

import names.Maps;

/**
 * Color.Companion's constants as packed Color longs (the library's getters are name-mangled), plus
 * Color.copy(alpha). Unspecified is 16 (the marker the code compares against); IndicatorColor is
 * Transparent (the search field draws no indicator line); PanelColor is the search row's surface.
 * No class-level mapping.
 */
public final class ColorCompanion {
    private ColorCompanion() {}

    public static final long Black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    public static final long Unspecified = 16L;
    public static final long IndicatorColor = 0L;
    public static final long PanelColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF2B2D42L);

    @Maps(value = "copy-wmQWz5c$default", owner = "androidx.compose.ui.graphics.Color")
    private static native long copy(long color, float alpha, float red, float green, float blue, int defaults, Object marker);

    /** color.copy(alpha = alpha). */
    public static long copy(float alpha, long color) {
        return copy(color, alpha, 0f, 0f, 0f, 14, null);
    }
}
