package material;

import androidx.compose.runtime.Composer;

import names.Maps;

/** androidx.compose.material3.TextFieldDefaults; defaultColors keeps a body (see TextFieldColors). */
@Maps("androidx.compose.material3.TextFieldDefaults")
public class TextFieldDefaults {
    private TextFieldDefaults() {}

    @Maps
    public static final TextFieldDefaults INSTANCE = null;

    /** TextFieldDefaults.colors() (the scheme is the one that colors() reads itself). */
    public static TextFieldColors defaultColors(ColorScheme scheme, Composer composer) {
        return TextFieldColors.of(androidx.compose.material3.TextFieldDefaults.INSTANCE.colors(
                composer, 0));
    }
}
