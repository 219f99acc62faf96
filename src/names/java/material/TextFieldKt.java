/*
 * Forwards a material3 TextField call written with the app's own parameter types to the library.
 * The colours and the keyboard options and actions each convert through toLibrary, and the text
 * style is recast. Every other argument passes straight through, including the composer and the
 * change and default bitmasks.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import text.TextStyle;

/**
 * material3's TextField(value: String, ...) as the code calls it: colours, keyboard options and
 * actions in the code's own shapes (see TextFieldColors, keyboard.KeyboardSettings,
 * keyboard.DefaultKeyboardActions), which this body turns into the library's. No mapping.
 */
public final class TextFieldKt {
    private TextFieldKt() {}

    /**
     * keyboardOptions, keyboardActions and colors must be non-null, since their toLibrary calls
     * run before the library call is reached.
     */
    public static void TextFieldImpl(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 prefix,
            kotlin.jvm.functions.Function2 suffix, kotlin.jvm.functions.Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, keyboard.KeyboardSettings keyboardOptions,
            keyboard.DefaultKeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape, TextFieldColors colors,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        // The cast through Object compiles where a direct cast between the two declared TextStyle
        // classes would not, and it is checked only at run time.
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, enabled,
                readOnly, (androidx.compose.ui.text.TextStyle) (Object) textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
                suffix, supportingText, isError, visualTransformation, keyboardOptions.toLibrary(), keyboardActions.toLibrary(),
                singleLine, maxLines, minLines, interactionSource,
                shape, colors.toLibrary(composer), composer, changed, changed1, changed2, defaults);
    }
}
