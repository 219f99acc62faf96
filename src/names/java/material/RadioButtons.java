package material;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * material3 RadioButtonKt's RadioButton(selected, onClick) without the modifier and the (constant)
 * default mask, so it keeps a body: modifier, enabled, colors and interactionSource take the
 * library's defaults. No class-level mapping.
 */
public final class RadioButtons {
    private RadioButtons() {}

    /** RadioButton(selected, onClick). */
    public static void RadioButton(boolean selected, Function0 onClick, boolean enabled, androidx.compose.material3.RadioButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, colors, interactionSource, composer, changed, 60);
    }
}
