package geometry;

import names.Maps;

/** BlurEffect(radiusX, radiusY, edgeTreatment) (RenderEffectKt), for ShadowConfig. No class-level mapping. */
public final class Blurs {
    private Blurs() {}

    @Maps(value = "BlurEffect-3YTHUZs", owner = "androidx.compose.ui.graphics.RenderEffectKt",
            desc = "(FFI)Landroidx/compose/ui/graphics/BlurEffect;")
    public static native androidx.compose.ui.graphics.RenderEffect blur(float radiusX, float radiusY, int edgeTreatment);
}
