package I0;

import names.Maps;

/**
 * androidx.compose.ui.semantics.Role (an inline class). Its constructor is private; the code's
 * new I0.f_2(n) is mended to box-impl, a(n).
 */
@Maps("androidx.compose.ui.semantics.Role")
public final class f_2 {
    private f_2(int value) {}

    @Maps("box-impl")
    public static native f_2 a(int value);
}
