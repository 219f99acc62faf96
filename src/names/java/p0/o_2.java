package p0;

import names.Maps;

/** androidx.compose.ui.graphics.vector.PathNode.MoveTo. */
@Maps("androidx.compose.ui.graphics.vector.PathNode$MoveTo")
public final class o_2 {
    @Maps
    public o_2(float x, float y) {}
}
