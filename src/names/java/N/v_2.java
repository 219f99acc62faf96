package N;

import names.Maps;

/**
 * androidx.compose.material3.ColorScheme. Its colors and its cached CardColors are private fields
 * behind getters (and a setter), so the code's field reads are mended to these calls.
 */
@Maps("androidx.compose.material3.ColorScheme")
public interface v_2 {
    @Maps("getPrimary-0d7_KjU")
    long a();

    @Maps("getOnSurface-0d7_KjU")
    long q();

    @Maps("getSurfaceVariant-0d7_KjU")
    long r();

    @Maps("getOnSurfaceVariant-0d7_KjU")
    long s();

    @Maps("getError-0d7_KjU")
    long w();

    @Maps("getDefaultCardColorsCached$material3")
    r_2 N();

    @Maps("setDefaultCardColorsCached$material3")
    void N(r_2 colors);
}
