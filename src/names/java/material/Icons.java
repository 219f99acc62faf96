package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import names.Maps;

/**
 * material3 IconKt's Icon(ImageVector, contentDescription, modifier, tint) (a mangled JVM name). No
 * class-level mapping.
 */
public final class Icons {
    private Icons() {}

    @Maps(value = "Icon-ww6aTOc", owner = "androidx.compose.material3.IconKt")
    public static native void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults);
}
