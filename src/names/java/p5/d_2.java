package p5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Helpers R8 merged into one class: stringResource without the changed flags (I, J), and c, an
 * app composable that shows the pet's picture (modifier, contentDescription), and s, PostHog's
 * executeSafely with its arguments swapped (runnable first). No mapping.
 */
public final class d_2 {
    private d_2() {}

    public static void s(Runnable runnable, java.util.concurrent.Executor executor) {
        com.posthog.internal.PostHogUtilsKt.executeSafely(executor, runnable);
    }

    /** stringResource(id). */
    public static String I(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String J(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * The pet's picture. The app's art is missing (a plain placeholder per DEVELOPERS.md): a light
     * gray circle of the given size, carrying the contentDescription. Bit 1 of defaults: no
     * contentDescription.
     */
    public static void c(Modifier modifier, String contentDescription, Composer composer, int changed, int defaults) {
        Modifier placeholder = androidx.compose.foundation.a_2.b(modifier,
                androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCC), D.f_2.a);
        androidx.compose.ui.Modifier m = placeholder;
        String description = (defaults & 2) != 0 ? null : contentDescription;
        if (description != null) {
            m = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(m, false, receiver -> {
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, description);
                return kotlin.Unit.INSTANCE;
            });
        }
        androidx.compose.foundation.layout.BoxKt.Box(m, composer, 0);
    }
}
