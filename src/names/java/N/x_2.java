package N;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import names.Maps;

/**
 * ColorSchemeKt under an R8 name: a is LocalColorScheme (a getter in the library, so this holder
 * reads it); a(scheme, color) is contentColorFor; b(color) is the composable contentColorFor
 * without changed flags; d(scheme, token) is fromToken with the token enum unboxed to its ordinal
 * by R8. No class-level mapping.
 */
public final class x_2 {
    private x_2() {}

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    @Maps(value = "contentColorFor-4WTKRHQ", owner = "androidx.compose.material3.ColorSchemeKt")
    public static native long a(v_2 scheme, long backgroundColor);

    @Maps(value = "contentColorFor-ek8zF_U", owner = "androidx.compose.material3.ColorSchemeKt")
    private static native long contentColorFor(long backgroundColor, Composer composer, int changed);

    /** contentColorFor(backgroundColor) from the current MaterialTheme. */
    public static long b(long backgroundColor, Composer composer) {
        return contentColorFor(backgroundColor, composer, 0);
    }

    @Maps(value = "fromToken", owner = "androidx.compose.material3.ColorSchemeKt")
    private static native long fromToken(v_2 scheme, ColorSchemeKeyTokens token);

    /** fromToken(scheme, ColorSchemeKeyTokens.entries[token]). */
    public static long d(v_2 scheme, int token) {
        return fromToken(scheme, ColorSchemeKeyTokens.values()[token]);
    }
}
