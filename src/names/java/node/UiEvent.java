package node;

import androidx.compose.ui.unit.LayoutDirection;

import names.Maps;

/**
 * Compose ui's androidx.compose.ui.node.LayoutNodeDrawScope, the draw receiver that R8 devirtualised
 * DrawScope to. Its canvasDrawScope field is private in the library: the code reads it through
 * getCanvasDrawScope().
 */
@Maps("androidx.compose.ui.node.LayoutNodeDrawScope")
public final class UiEvent {
    private UiEvent() {}

    @Maps
    public native LayoutDirection getLayoutDirection();

    @Maps
    public native drawscope.CanvasDrawScope getCanvasDrawScope();
}
