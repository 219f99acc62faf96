package geometry;

/**
 * The graphicsLayer block of the pet's shadow: a blur of radiusX by radiusY dp (BlurEffect), clipped
 * to the layer when clip is set (a lambda class; no library twin, no mapping).
 */
public final class ShadowConfig implements kotlin.jvm.functions.Function1 {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;
    public final boolean clip;

    public ShadowConfig(float radiusX, float radiusY, int edgeTreatment, boolean clip) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
        this.clip = clip;
    }

    @Override
    public Object invoke(Object scopeArg) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) scopeArg;
        float density = scope.getDensity();
        scope.setRenderEffect(Blurs.blur(radiusX * density, radiusY * density, edgeTreatment));
        scope.setClip(clip);
        return kotlin.Unit.INSTANCE;
    }
}
