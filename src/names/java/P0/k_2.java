package P0;

import names.Maps;

/** androidx.compose.ui.text.font.FontWeight (h = getWeight); Companion.j = Normal. */
@Maps("androidx.compose.ui.text.font.FontWeight")
public final class k_2 {
    private k_2(int weight) {}

    @Maps
    public static FontWeightCompanion Companion;

    @Maps("getWeight")
    public native int getH();
}
