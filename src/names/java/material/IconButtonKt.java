package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import names.Maps;

/** material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content). No class-level mapping. */
public final class IconButtonKt {
    private IconButtonKt() {}

    @Maps(value = "IconButton", owner = "androidx.compose.material3.IconButtonKt")
    public static native void IconButton(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults);
}
