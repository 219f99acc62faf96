/*
 * Exposes Material 3 buttons, cards, dividers and the theme's colour scheme and typography under
 * plain Java names. Button, OutlinedButton, FilledTonalButton and IconButton are bodiless
 * bindings, so callers feed them the composer, changed flags and a default mask themselves. Card
 * and HorizontalDivider each pair a private binding with a public wrapper that builds the mask
 * from which arguments are null or zero. colorScheme and typography read MaterialTheme with the
 * current composer and cast the result to this package's types.
 */
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import names.Maps;

/**
 * material3 composables merged into one class. Button, IconButton, OutlinedButton and
 * FilledTonalButton keep the library's shape; Card, HorizontalDivider and colorScheme/typography
 * (MaterialTheme's) come without their changed or default-mask parameters, so they keep bodies that
 * pass the library's defaults for the values the code leaves null or zero. OutlinedButton and
 * FilledTonalButton have the same shape as Button (the jar cannot tell them apart). No class-level
 * mapping.
 */
public final class Buttons {
    private Buttons() {}

    /**
     * The caller supplies the defaults mask; a set bit makes the library ignore the argument in
     * that position and use its own default.
     */
    @Maps(owner = "androidx.compose.material3.ButtonKt")
    public static native void Button(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    @Maps(owner = "androidx.compose.material3.ButtonKt")
    public static native void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    @Maps(owner = "androidx.compose.material3.ButtonKt")
    public static native void FilledTonalButton(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    /**
     * Here content is a Function2 rather than the buttons' Function3, and there are no shape,
     * elevation, border or padding slots.
     */
    @Maps(owner = "androidx.compose.material3.IconButtonKt")
    public static native void IconButton(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults);

    /**
     * Private raw binding; the public Card below is its only caller and computes the mask for it.
     */
    @Maps(owner = "androidx.compose.material3.CardKt")
    private static native void Card(Modifier modifier, androidx.compose.ui.graphics.Shape shape, CardColors colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults);

    /** Card; a null shape, colors, elevation or border takes the library's default. */
    public static void Card(Modifier modifier, androidx.compose.ui.graphics.Shape shape, CardColors colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        // Bit values follow the binding's parameter order. Example: a modifier and a shape given
        // with the rest null gives 4|8|16 = 28, so colors, elevation and border come from the
        // library.
        int defaults = (modifier == null ? 1 : 0) | (shape == null ? 2 : 0) | (colors == null ? 4 : 0)
                | (elevation == null ? 8 : 0) | (border == null ? 16 : 0);
        Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    @Maps(value = "HorizontalDivider-9IZ8Weo", owner = "androidx.compose.material3.DividerKt")
    private static native void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults);

    /** HorizontalDivider; a null modifier, zero thickness or zero color takes the library's default. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        // Example: a null modifier, thickness 1f and color 0L gives 1|4 = 5. Because zero triggers
        // the default, a real 0f thickness or a colour whose packed value is 0L cannot be passed
        // through.
        int defaults = (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0);
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme colorScheme(Composer composer) {
        // The cast goes through Object because the library's ColorScheme and this package's
        // ColorScheme are unrelated Java types; the fixed 6 is passed as the changed argument.
        return (ColorScheme) (Object) androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(
                composer, 6);
    }

    /** MaterialTheme.typography. */
    public static Typography typography(Composer composer) {
        // Same double cast and changed value as colorScheme, applied to the theme's Typography.
        return (Typography) (Object) androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(
                composer, 6);
    }
}
