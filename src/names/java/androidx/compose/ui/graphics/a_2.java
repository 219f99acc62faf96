package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import names.Maps;

/** GraphicsLayerModifierKt under an R8 name: a = Modifier.graphicsLayer(block). No class-level mapping. */
public final class a_2 {
    private a_2() {}

    @Maps(value = "graphicsLayer", owner = "androidx.compose.ui.graphics.GraphicsLayerModifierKt")
    public static native Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 block);
}
