package N;

import names.Maps;

/**
 * androidx.compose.material3.Typography. Its styles are private fields behind getters, so the
 * code's field reads are mended to these getter calls.
 */
@Maps("androidx.compose.material3.Typography")
public final class C1_2 {
    @Maps("getHeadlineLarge")
    public native K0.K d();

    @Maps("getTitleLarge")
    public native K0.K g();

    @Maps("getTitleMedium")
    public native K0.K h();

    @Maps("getBodyLarge")
    public native K0.K j();

    @Maps("getBodyMedium")
    public native K0.K k();

    @Maps("getBodySmall")
    public native K0.K l();

    @Maps("getLabelLarge")
    public native K0.K m();
}
