package drawscope;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import names.Maps;

import node.LayoutNodeDrawScope;

/**
 * DrawScope.drawImage's default-argument helper (drawImage-AZ2fEMs$default on the interface
 * androidx.compose.ui.graphics.drawscope.DrawScope). The call leaves out the parameters that stay at
 * their defaults (dstOffset, style, blendMode and the marker), so drawImage keeps a body that passes
 * them. No class-level mapping: the code names DrawScope only for this call.
 */
public final class DrawScope {
    private DrawScope() {}

    @Maps(value = "drawImage-AZ2fEMs$default", owner = "androidx.compose.ui.graphics.drawscope.DrawScope",
            desc = "(Landroidx/compose/ui/graphics/drawscope/DrawScope;Landroidx/compose/ui/graphics/ImageBitmap;JJJJF"
                    + "Landroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;"
                    + "IIILjava/lang/Object;)V")
    private static native void drawImageDefault(LayoutNodeDrawScope scope, ImageBitmap image, long srcOffset,
            long srcSize, long dstOffset, long dstSize, float alpha, Object style, ColorFilter colorFilter,
            int blendMode, int filterQuality, int defaults, Object marker);

    /** drawImage(image, srcOffset, srcSize, dstSize = dstSize, alpha, colorFilter, filterQuality). */
    public static void drawImage(LayoutNodeDrawScope scope, ImageBitmap image, long srcOffset, long srcSize,
            long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int defaults) {
        drawImageDefault(scope, image, srcOffset, srcSize, 0L, dstSize, alpha, null, colorFilter, 0, filterQuality,
                defaults, null);
    }
}
