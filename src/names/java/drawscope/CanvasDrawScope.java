package drawscope;

import names.Maps;

/**
 * Compose ui-graphics' androidx.compose.ui.graphics.drawscope.CanvasDrawScope. Its drawContext
 * field is private in the library: the code reads it through getDrawContext().
 */
@Maps("androidx.compose.ui.graphics.drawscope.CanvasDrawScope")
public final class CanvasDrawScope {
    private CanvasDrawScope() {}

    /** DrawScope.size, a packed geometry Size. */
    @Maps("getSize-NH-jbRc")
    public native long getSize();

    @Maps
    public native androidx.compose.ui.graphics.drawscope.DrawContext getDrawContext();
}
