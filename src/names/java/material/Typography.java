package material;

import names.Maps;

/**
 * androidx.compose.material3.Typography. Its styles are getters in the library; the code's field
 * reads .bodyLarge are mended to getBodyLarge().
 */
@Maps("androidx.compose.material3.Typography")
public class Typography {
    private Typography() {}

    @Maps
    public native text.TextStyle getBodyLarge();
}
