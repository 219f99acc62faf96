package graphics;

import androidx.compose.ui.graphics.vector.ImageVector;

import names.Maps;

/**
 * androidx.compose.ui.graphics.vector.ImageVector.Builder. Its public constructor takes Kotlin's
 * default mask and DefaultConstructorMarker (the code's line passes null for the marker). The outline
 * of materialPath's addPath needs a body, which a mapped class cannot hold: the code's call is
 * mended to Vectors.materialPath.
 */
@Maps("androidx.compose.ui.graphics.vector.ImageVector$Builder")
public final class ImageVectorBuilder {
    @Maps
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    @Maps
    public native ImageVector build();
}
