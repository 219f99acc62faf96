package ui;

import names.Maps;

/**
 * androidx.compose.ui.semantics.Role (an inline class). Its constructor is private; the code's new
 * Role(n) is mended to box-impl, boxImpl(n).
 */
@Maps("androidx.compose.ui.semantics.Role")
public final class Role {
    private Role(int value) {}

    @Maps("box-impl")
    public static native ui.Role boxImpl(int value);
}
