/*
 * Builds KeyboardOptions from Java by calling the $default copy on KeyboardOptions.Default. The
 * defaults mask chooses which fields keep Default's values and which take the arguments given.
 */
package keyboard;

import names.Maps;

/**
 * KeyboardOptions.Default.copy(...) with a defaults mask (KeyboardOptions' own constructors are
 * synthetic, so Java builds one this way). No class-level mapping.
 */
public final class KeyboardOptionsFactory {
    private KeyboardOptionsFactory() {}

    @Maps(value = "copy-INvB4aQ$default", owner = "androidx.compose.foundation.text.KeyboardOptions")
    private static native androidx.compose.foundation.text.KeyboardOptions copy(androidx.compose.foundation.text.KeyboardOptions options,
            int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction,
            androidx.compose.ui.text.input.PlatformImeOptions platformImeOptions, Boolean showKeyboardOnFocus,
            androidx.compose.ui.text.intl.LocaleList hintLocales, int defaults, Object marker);

    public static androidx.compose.foundation.text.KeyboardOptions create(int capitalization, Boolean autoCorrectEnabled, int keyboardType,
            int imeAction, Object platformImeOptions, Boolean showKeyboardOnFocus, Object hintLocales, int defaults, Object marker) {
        // A clear mask bit uses the argument in that position, while a set bit keeps Default's
        // value. For example, KeyboardSettings supplies only imeAction, with zeros elsewhere,
        // relying on the mask.
        return copy(androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault(), capitalization, autoCorrectEnabled, keyboardType,
                imeAction, null, showKeyboardOnFocus, null, defaults, null);
    }
}
