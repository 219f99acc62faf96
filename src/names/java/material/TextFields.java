/*
 * Declares OutlinedTextField as a bodiless native method whose calls the build repoints to the
 * library's OutlinedTextFieldKt. Unlike TextFieldKt.TextFieldImpl, it already takes the library's
 * KeyboardOptions, KeyboardActions and TextFieldColors, so callers convert those themselves.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import names.Maps;

import text.TextStyle;

/**
 * material3 OutlinedTextFieldKt's OutlinedTextField (TextField has the same shape). No class-level
 * mapping.
 */
public final class TextFields {
    private TextFields() {}

    /**
     * With value left empty the method keeps its own name and only the owner class changes; the
     * four trailing ints are Compose's change and default bitmasks, passed on untouched.
     */
    @Maps(owner = "androidx.compose.material3.OutlinedTextFieldKt")
    public static native void OutlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, Composer composer,
            int changed, int changed1, int changed2, int defaults);
}
