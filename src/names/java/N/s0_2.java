package N;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import names.Maps;

/**
 * material3 composables R8 merged into one class. a/d/e/f keep the library's shape; b (Card),
 * c (HorizontalDivider) and h/i (MaterialTheme.colorScheme/typography) lost their changed or
 * default-mask parameters to R8, so they keep bodies that pass the library's defaults for the
 * values the code leaves null or zero. e and f have the same shape as Button; they are read as
 * OutlinedButton and FilledTonalButton (the jar cannot tell them apart). No class-level mapping.
 */
public final class s0_2 {
    private s0_2() {}

    @Maps(value = "Button", owner = "androidx.compose.material3.ButtonKt")
    public static native void a(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            i colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    @Maps(value = "OutlinedButton", owner = "androidx.compose.material3.ButtonKt")
    public static native void e(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            i colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    @Maps(value = "FilledTonalButton", owner = "androidx.compose.material3.ButtonKt")
    public static native void f(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            i colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    @Maps(value = "IconButton", owner = "androidx.compose.material3.IconButtonKt")
    public static native void d(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults);

    @Maps(value = "Card", owner = "androidx.compose.material3.CardKt")
    private static native void card(Modifier modifier, androidx.compose.ui.graphics.Shape shape, r_2 colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    /** Card; a null shape, colors, elevation or border takes the library's default. */
    public static void b(Modifier modifier, androidx.compose.ui.graphics.Shape shape, r_2 colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (shape == null ? 2 : 0) | (colors == null ? 4 : 0)
                | (elevation == null ? 8 : 0) | (border == null ? 16 : 0);
        card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    @Maps(value = "HorizontalDivider-9IZ8Weo", owner = "androidx.compose.material3.DividerKt")
    private static native void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults);

    /** HorizontalDivider; a null modifier, zero thickness or zero color takes the library's default. */
    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0);
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** MaterialTheme.colorScheme. */
    public static v_2 h(Composer composer) {
        return (v_2) (Object) androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(
                composer, 6);
    }

    /** MaterialTheme.typography. */
    public static C1_2 i(Composer composer) {
        return (C1_2) (Object) androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(
                composer, 6);
    }
}
