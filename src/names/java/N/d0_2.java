package N;

import androidx.compose.ui.Modifier;

import names.Maps;

/** material3 OutlinedTextFieldKt under an R8 name (TextField has the same shape; read as OutlinedTextField). No class-level mapping. */
public final class d0_2 {
    private d0_2() {}

    @Maps(value = "OutlinedTextField", owner = "androidx.compose.material3.OutlinedTextFieldKt")
    public static native void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, K0.K textStyle, A3.m_2 label, A3.m_2 placeholder, A3.m_2 leadingIcon, A3.m_2 trailingIcon,
            A3.m_2 prefix, A3.m_2 suffix, A3.m_2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, Q.p_2 composer,
            int changed, int changed1, int changed2, int defaults);
}
