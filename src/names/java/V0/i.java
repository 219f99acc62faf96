package V0;

import names.Maps;

/**
 * androidx.compose.ui.text.style.TextAlign (an inline class). Its constructor is private; the
 * code's new V0.i(n) is mended to box-impl, a(n).
 */
@Maps("androidx.compose.ui.text.style.TextAlign")
public final class i {
    private i(int value) {}

    @Maps("box-impl")
    public static native i a(int value);
}
