package N;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;

import names.Maps;

/**
 * ButtonDefaults' static side under an R8 name: a is ContentPadding (a getter in the library, so
 * this holder reads it) and a(scheme) the default button colors of a ColorScheme. No class-level
 * mapping.
 */
public final class j_2 {
    private j_2() {}

    /** ButtonDefaults.ContentPadding. */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    @Maps(value = "getDefaultButtonColors$material3", owner = "androidx.compose.material3.ButtonDefaults")
    private static native i colors(ButtonDefaults defaults, v_2 scheme);

    /** ButtonDefaults' default ButtonColors of scheme (cached on the scheme). */
    public static i a(v_2 scheme) {
        return colors(ButtonDefaults.INSTANCE, scheme);
    }
}
