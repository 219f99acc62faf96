package P0;

import names.Maps;

/** androidx.compose.ui.text.font.FontWeight.Companion (j = Normal). */
@Maps("androidx.compose.ui.text.font.FontWeight$Companion")
public final class FontWeightCompanion {
    private FontWeightCompanion() {}

    @Maps("getNormal")
    public native k_2 getJ();
}
