package graphics;

import androidx.compose.ui.graphics.vector.VectorKt;

import names.Maps;

/**
 * Vector helpers merged into one class: DefaultFillType (a getter in the library, so this holder
 * reads it) and materialPath, the outline of addPath(nodes, fill = fill) with the library's defaults
 * for everything else. No class-level mapping.
 */
public final class Vectors {
    private Vectors() {}

    /** DefaultFillType (PathFillType.NonZero). */
    public static final int DefaultFillType = VectorKt.getDefaultFillType();

    @Maps(value = "addPath-oIyEayM$default", owner = "androidx.compose.ui.graphics.vector.ImageVector$Builder",
            desc = "(Landroidx/compose/ui/graphics/vector/ImageVector$Builder;Ljava/util/List;ILjava/lang/String;Landroidx/compose/ui/graphics/Brush;FLandroidx/compose/ui/graphics/Brush;FFIIFFFFILjava/lang/Object;)Landroidx/compose/ui/graphics/vector/ImageVector$Builder;")
    private static native ImageVectorBuilder addPath(ImageVectorBuilder builder, java.util.List pathData, int pathFillType, String name,
            SolidColor fill, float fillAlpha, androidx.compose.ui.graphics.Brush stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
            float trimPathEnd, float trimPathOffset, int defaults, Object marker);

    /** builder.addPath(pathData, fill = fill). */
    public static ImageVectorBuilder materialPath(ImageVectorBuilder builder, java.util.List pathData, SolidColor fill) {
        return addPath(builder, pathData, 0, null, fill, 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f, 16383 & ~(1 | 8), null);
    }
}
