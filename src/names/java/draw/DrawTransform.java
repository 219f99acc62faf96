package draw;

import names.Maps;

/** Compose ui-graphics' androidx.compose.ui.graphics.drawscope.DrawTransform. */
@Maps("androidx.compose.ui.graphics.drawscope.DrawTransform")
public interface DrawTransform {
    @Maps
    void inset(float left, float top, float right, float bottom);
}
