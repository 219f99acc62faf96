package material;

import names.Maps;

/**
 * androidx.compose.material3.ColorScheme. Its colors and its cached CardColors are private fields
 * behind getters (and a setter), so the code's field reads are mended to these calls.
 */
@Maps("androidx.compose.material3.ColorScheme")
public interface ColorScheme {
    @Maps("getPrimary-0d7_KjU")
    long getPrimary();

    @Maps("getOnSurface-0d7_KjU")
    long getOnSurface();

    @Maps("getSurfaceVariant-0d7_KjU")
    long getSurfaceVariant();

    @Maps("getOnSurfaceVariant-0d7_KjU")
    long getOnSurfaceVariant();

    @Maps("getError-0d7_KjU")
    long getError();

    @Maps("getDefaultCardColorsCached$material3")
    CardColors getDefaultCardColorsCached();

    @Maps("setDefaultCardColorsCached$material3")
    void setDefaultCardColorsCached(CardColors colors);
}
