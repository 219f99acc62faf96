package N;

import androidx.compose.ui.Modifier;

import names.Maps;

/** material3 IconKt under an R8 name: a is Icon(ImageVector, contentDescription, modifier, tint). No class-level mapping. */
public final class O_2 {
    private O_2() {}

    @Maps(value = "Icon-ww6aTOc", owner = "androidx.compose.material3.IconKt")
    public static native void a(p0.g_2 imageVector, String contentDescription, Modifier modifier, long tint,
            Q.p_2 composer, int changed, int defaults);
}
