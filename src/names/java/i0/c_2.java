package i0;

import names.Maps;

/** androidx.compose.ui.geometry.Offset (the boxed value class, as a pointer callback passes it). */
@Maps("androidx.compose.ui.geometry.Offset")
public final class c_2 {
    private c_2() {}
}
