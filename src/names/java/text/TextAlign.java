package text;

import names.Maps;

/**
 * androidx.compose.ui.text.style.TextAlign (an inline class). Its constructor is private; the
 * code's new TextAlign(n) is mended to box-impl, boxImpl(n).
 */
@Maps("androidx.compose.ui.text.style.TextAlign")
public final class TextAlign {
    private TextAlign(int value) {}

    @Maps("box-impl")
    public static native text.TextAlign boxImpl(int value);
}
