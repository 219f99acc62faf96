package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;

import names.Maps;

/**
 * ButtonDefaults' static side: ContentPadding (a getter in the library, so this holder reads it) and
 * colors(scheme), the default button colors of a ColorScheme. No class-level mapping.
 */
public final class ButtonDefaultValues {
    private ButtonDefaultValues() {}

    /** ButtonDefaults.ContentPadding. */
    public static final PaddingValues ContentPadding = ButtonDefaults.INSTANCE.getContentPadding();

    @Maps(value = "getDefaultButtonColors$material3", owner = "androidx.compose.material3.ButtonDefaults")
    private static native ButtonColors colors(ButtonDefaults defaults, ColorScheme scheme);

    /** ButtonDefaults' default ButtonColors of scheme (cached on the scheme). */
    public static ButtonColors colors(ColorScheme scheme) {
        return colors(ButtonDefaults.INSTANCE, scheme);
    }
}
