package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * material3 SwitchKt's Switch without the default mask, so it keeps a body: a null modifier,
 * thumbContent, colors or interactionSource takes the library's default. No class-level mapping.
 */
public final class Switches {
    private Switches() {}

    /** Switch(checked, onCheckedChange, enabled = enabled). */
    public static void Switch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier,
            Function2 thumbContent, boolean enabled, androidx.compose.material3.SwitchColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (thumbContent == null ? 8 : 0) | (colors == null ? 32 : 0)
                | (interactionSource == null ? 64 : 0);
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, defaults);
    }
}
