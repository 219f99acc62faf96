package j0;

import names.Maps;

/**
 * androidx.compose.ui.graphics.Color's static side under an R8 name. Color is an inline class
 * (a long), so its constants, which R8 made static fields, are read here from Color.Companion's
 * getters, and b(alpha, color) is copy(alpha = ...) with R8's argument order. No class-level mapping.
 */
public final class u_2 {
    private u_2() {}

    @Maps(value = "getBlack-0d7_KjU", owner = "androidx.compose.ui.graphics.Color$Companion")
    private static native long black(androidx.compose.ui.graphics.Color.Companion companion);

    @Maps(value = "getWhite-0d7_KjU", owner = "androidx.compose.ui.graphics.Color$Companion")
    private static native long white(androidx.compose.ui.graphics.Color.Companion companion);

    @Maps(value = "getUnspecified-0d7_KjU", owner = "androidx.compose.ui.graphics.Color$Companion")
    private static native long unspecified(androidx.compose.ui.graphics.Color.Companion companion);

    @Maps(value = "copy-wmQWz5c$default", owner = "androidx.compose.ui.graphics.Color")
    private static native long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker);

    /** Color.Black. */
    public static final long b = black(androidx.compose.ui.graphics.Color.Companion);
    /** Color.White. */
    public static final long d = white(androidx.compose.ui.graphics.Color.Companion);
    /** Color.Unspecified. */
    public static final long h = unspecified(androidx.compose.ui.graphics.Color.Companion);

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        return copy(color, alpha, 0f, 0f, 0f, 14, null);
    }
}
