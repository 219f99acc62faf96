package t0;

import names.Maps;

/** Compose static helpers merged by R8 (F = getAndroidTypefaceStyle of a weight and a style). */
public final class c_2 {
    private c_2() {}

    @Maps(value = "getAndroidTypefaceStyle-FO1MlWM", owner = "androidx.compose.ui.text.font.AndroidFontUtils_androidKt")
    public static native int F(P0.k_2 fontWeight, int fontStyle);
}
