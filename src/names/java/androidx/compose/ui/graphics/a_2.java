package androidx.compose.ui.graphics;

import names.Maps;

/** GraphicsLayerModifierKt under an R8 name: a = Modifier.graphicsLayer(block). No class-level mapping. */
public final class a_2 {
    private a_2() {}

    @Maps(value = "graphicsLayer", owner = "androidx.compose.ui.graphics.GraphicsLayerModifierKt")
    public static native ui.Modifier a(ui.Modifier modifier, kotlin.jvm.functions.Function1 block);
}
