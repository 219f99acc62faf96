package p0;

import names.Maps;

/** androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo. */
@Maps("androidx.compose.ui.graphics.vector.PathNode$RelativeLineTo")
public final class v_2 {
    @Maps
    public v_2(float x, float y) {}
}
