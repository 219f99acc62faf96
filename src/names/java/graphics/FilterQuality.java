package graphics;

import names.Maps;

/** Compose ui-graphics' androidx.compose.ui.graphics.FilterQuality (a value class over an int). */
@Maps("androidx.compose.ui.graphics.FilterQuality")
public final class FilterQuality {
    private FilterQuality(int value) {}

    @Maps("equals-impl0")
    public static native boolean equal(int a, int b);
}
