package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import names.Maps;

/**
 * material3 AppBarKt's TopAppBar(title, modifier, navigationIcon, actions, expandedHeight,
 * windowInsets, colors) without scrollBehavior (always the default), so it keeps a body. No
 * class-level mapping.
 */
public final class TopAppBars {
    private TopAppBars() {}

    @Maps(value = "TopAppBar-GHTll3U", owner = "androidx.compose.material3.AppBarKt")
    private static native void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon,
            kotlin.jvm.functions.Function3 actions, float expandedHeight,
            androidx.compose.foundation.layout.WindowInsets windowInsets, androidx.compose.material3.TopAppBarColors colors,
            androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int defaults);

    /** TopAppBar without a scroll behavior (bit 7 of defaults). */
    public static void TopAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, kotlin.jvm.functions.Function3 actions,
            float expandedHeight, androidx.compose.foundation.layout.WindowInsets windowInsets,
            androidx.compose.material3.TopAppBarColors colors, Composer composer, int changed, int defaults) {
        topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer,
                changed, defaults | 128);
    }
}
