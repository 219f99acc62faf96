package P0;

import names.Maps;

/** androidx.compose.ui.text.font.FontStyle (a = the value class's equals-impl0). */
@Maps("androidx.compose.ui.text.font.FontStyle")
public final class i {
    private i(int value) {}

    @Maps("equals-impl0")
    public static native boolean a(int style, int other);
}
