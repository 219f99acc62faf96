package material;

import names.Maps;

/** androidx.compose.material3.ColorScheme. */
@Maps("androidx.compose.material3.ColorScheme")
public class ColorScheme {
    private ColorScheme() {}
}
