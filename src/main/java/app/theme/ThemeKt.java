package app.theme;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app theme: Material 3, with the device's dynamic colours when asked for (Android 12 and up).
 * Written against the Composer directly (no Compose compiler plugin in this build).
 */
public final class ThemeKt {
    private ThemeKt() {}

    /**
     * AppTheme(darkTheme = isSystemInDarkTheme(), dynamicColor, content). Bit 0 of defaults means
     * darkTheme was not given. The content and composer are taken untyped, as callers pass them
     * under the names of the name map.
     */
    public static void AppTheme(boolean darkTheme, boolean dynamicColor, Object content, Object composer, int changed, int defaults) {
        Composer c = ((Composer) composer).startRestartGroup(-1716203481);
        boolean dark = (defaults & 1) != 0 ? DarkThemeKt.isSystemInDarkTheme(c, 0) : darkTheme;
        ColorScheme scheme = null;
        if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Context context = c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            scheme = dark ? DynamicTonalPaletteKt.dynamicDarkColorScheme(context) : DynamicTonalPaletteKt.dynamicLightColorScheme(context);
        }
        // Without dynamic colours, MaterialTheme's own scheme (bit 0 of its defaults).
        MaterialThemeKt.MaterialTheme(scheme, null, null, (Function2) content, c, 0, scheme == null ? 7 : 6);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (replayComposer, ignored) -> {
                AppTheme(darkTheme, dynamicColor, content, replayComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
