package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import foundation.Modifiers;

import unit.Shapes;

/**
 * Helpers merged into one class: stringResource without the changed flags, and PetPicture, an app
 * composable that shows the pet's picture (modifier, contentDescription). No mapping.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * The pet's picture. The app's art is missing (a plain placeholder): a light
     * gray circle of the given size, carrying the contentDescription. Bit 1 of defaults: no
     * contentDescription.
     */
    public static void PetPicture(Modifier modifier, String contentDescription, Composer composer, int changed, int defaults) {
        Modifier placeholder = Modifiers.background(modifier,
                androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCC), Shapes.CircleShape);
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
