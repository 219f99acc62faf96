package p5;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Helpers R8 merged into one class: stringResource without the changed flags (I, J), and c, an
 * app composable that shows the pet's picture (modifier, contentDescription). No mapping.
 */
public final class d_2 {
    private d_2() {}

    /** stringResource(id). */
    public static String I(int id, Q.p_2 composer) {
        return StringResources_androidKt.stringResource(id, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String J(int id, Object[] formatArgs, Q.p_2 composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * The pet's picture. The app's art is missing (placeholder per DEVELOPERS.md): the
     * framework's default app icon. Bit 1 of defaults: contentDescription is null.
     */
    public static void c(c0.o_2 modifier, String contentDescription, Q.p_2 composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) (Object) composer;
        androidx.compose.ui.graphics.painter.Painter painter =
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(android.R.drawable.sym_def_app_icon, c, 0);
        androidx.compose.foundation.ImageKt.Image(painter, (defaults & 2) != 0 ? null : contentDescription,
                (androidx.compose.ui.Modifier) (Object) modifier, null, null, 0f, null, c, 0, 120);
    }
}
