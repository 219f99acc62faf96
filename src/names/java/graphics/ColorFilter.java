package graphics;

import names.Maps;

/** Compose ui-graphics' androidx.compose.ui.graphics.ColorFilter. */
@Maps("androidx.compose.ui.graphics.ColorFilter")
public class ColorFilter {
    private ColorFilter(android.graphics.ColorFilter nativeColorFilter) {}
}
