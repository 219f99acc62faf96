package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import names.Maps;

/**
 * ColorSchemeKt's helpers: LocalColorScheme (a getter in the library, so this holder reads it);
 * contentColorFor(scheme, color); the composable contentColorFor(color) without changed flags;
 * fromToken(scheme, token) with the token enum held as its ordinal. No class-level mapping.
 */
public final class ColorSchemes {
    private ColorSchemes() {}

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal LocalColorScheme = ColorSchemeKt.getLocalColorScheme();

    @Maps(value = "contentColorFor-4WTKRHQ", owner = "androidx.compose.material3.ColorSchemeKt")
    public static native long contentColorFor(ColorScheme scheme, long backgroundColor);

    @Maps(value = "contentColorFor-ek8zF_U", owner = "androidx.compose.material3.ColorSchemeKt")
    private static native long contentColorFor(long backgroundColor, Composer composer, int changed);

    /** contentColorFor(backgroundColor) from the current MaterialTheme. */
    public static long contentColorFor(long backgroundColor, Composer composer) {
        return contentColorFor(backgroundColor, composer, 0);
    }

    @Maps(value = "fromToken", owner = "androidx.compose.material3.ColorSchemeKt")
    private static native long fromToken(ColorScheme scheme, ColorSchemeKeyTokens token);

    /** fromToken(scheme, ColorSchemeKeyTokens.entries[token]). */
    public static long fromToken(ColorScheme scheme, int token) {
        return fromToken(scheme, ColorSchemeKeyTokens.values()[token]);
    }
}
