package N;

import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * material3 RadioButtonKt under an R8 name. R8 dropped the modifier and the (constant) default
 * mask, so a keeps a body: modifier, enabled, colors and interactionSource take the library's
 * defaults. No class-level mapping.
 */
public final class q0_2 {
    private q0_2() {}

    @Maps(value = "RadioButton", owner = "androidx.compose.material3.RadioButtonKt")
    private static native void radioButton(boolean selected, A3.a_2 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.RadioButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Q.p_2 composer,
            int changed, int defaults);

    /** RadioButton(selected, onClick). */
    public static void a(boolean selected, A3.a_2 onClick, boolean enabled, androidx.compose.material3.RadioButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Q.p_2 composer, int changed) {
        radioButton(selected, onClick, null, enabled, colors, interactionSource, composer, changed, 60);
    }
}
