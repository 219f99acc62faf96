package material;

import names.Maps;

import text.TextStyle;

/**
 * androidx.compose.material3.Typography. Its styles are private fields behind getters, so the
 * code's field reads are mended to these getter calls.
 */
@Maps("androidx.compose.material3.Typography")
public final class Typography {
    @Maps
    public native TextStyle getHeadlineLarge();

    @Maps
    public native TextStyle getTitleLarge();

    @Maps
    public native TextStyle getTitleMedium();

    @Maps
    public native TextStyle getBodyLarge();

    @Maps
    public native TextStyle getBodyMedium();

    @Maps
    public native TextStyle getBodySmall();

    @Maps
    public native TextStyle getLabelLarge();
}
