package N;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import names.Maps;

/** material3 OutlinedTextFieldKt under an R8 name (TextField has the same shape; read as OutlinedTextField). No class-level mapping. */
public final class d0_2 {
    private d0_2() {}

    @Maps(value = "OutlinedTextField", owner = "androidx.compose.material3.OutlinedTextFieldKt")
    public static native void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, K0.K textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, Composer composer,
            int changed, int changed1, int changed2, int defaults);
}
