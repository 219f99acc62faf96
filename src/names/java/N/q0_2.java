package N;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import names.Maps;

/**
 * material3 RadioButtonKt under an R8 name. R8 dropped the modifier and the (constant) default
 * mask, so a keeps a body: modifier, enabled, colors and interactionSource take the library's
 * defaults. No class-level mapping.
 */
public final class q0_2 {
    private q0_2() {}

    /** RadioButton(selected, onClick). */
    public static void a(boolean selected, Function0 onClick, boolean enabled, androidx.compose.material3.RadioButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, colors, interactionSource, composer, changed, 60);
    }
}
