package p0;

import androidx.compose.ui.graphics.vector.VectorKt;

import names.Maps;

/**
 * Vector helpers R8 merged into one class: a is DefaultFillType (a getter in the library, so this
 * holder reads it); f is R8's outline of materialPath: addPath(nodes, fill = fill) with the
 * library's defaults for everything else. No class-level mapping.
 */
public final class H_2 {
    private H_2() {}

    /** DefaultFillType (PathFillType.NonZero). */
    public static final int a = VectorKt.getDefaultFillType();

    @Maps(value = "addPath-oIyEayM$default", owner = "androidx.compose.ui.graphics.vector.ImageVector$Builder",
            desc = "(Landroidx/compose/ui/graphics/vector/ImageVector$Builder;Ljava/util/List;ILjava/lang/String;Landroidx/compose/ui/graphics/Brush;FLandroidx/compose/ui/graphics/Brush;FFIIFFFFILjava/lang/Object;)Landroidx/compose/ui/graphics/vector/ImageVector$Builder;")
    private static native f_2 addPath(f_2 builder, java.util.List pathData, int pathFillType, String name,
            j0.T_2 fill, float fillAlpha, androidx.compose.ui.graphics.Brush stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
            float trimPathEnd, float trimPathOffset, int defaults, Object marker);

    /** builder.addPath(pathData, fill = fill). */
    public static f_2 f(f_2 builder, java.util.List pathData, j0.T_2 fill) {
        return addPath(builder, pathData, 0, null, fill, 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f, 16383 & ~(1 | 8), null);
    }
}
