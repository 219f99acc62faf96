package text;

import names.Maps;

/** androidx.compose.ui.text.font.FontStyle (its equals-impl0, the value class's equality). */
@Maps("androidx.compose.ui.text.font.FontStyle")
public final class FontStyle {
    private FontStyle(int value) {}

    @Maps("equals-impl0")
    public static native boolean equalsImpl(int style, int other);
}
