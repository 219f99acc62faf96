package node;

import androidx.compose.ui.unit.LayoutDirection;

import names.Maps;

/**
 * Compose ui's androidx.compose.ui.node.LayoutNodeDrawScope, the draw receiver the code takes in
 * place of DrawScope. Its canvasDrawScope field is private in the library: the code reads it through
 * getCanvasDrawScope().
 */
@Maps("androidx.compose.ui.node.LayoutNodeDrawScope")
public final class LayoutNodeDrawScope {
    private LayoutNodeDrawScope() {}

    @Maps
    public native LayoutDirection getLayoutDirection();

    @Maps
    public native drawscope.CanvasDrawScope getCanvasDrawScope();
}
