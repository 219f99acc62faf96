package N;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import names.Maps;

/** material3 IconKt under an R8 name: a is Icon(ImageVector, contentDescription, modifier, tint). No class-level mapping. */
public final class O_2 {
    private O_2() {}

    @Maps(value = "Icon-ww6aTOc", owner = "androidx.compose.material3.IconKt")
    public static native void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults);
}
