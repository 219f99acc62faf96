package p0;

import names.Maps;

/** androidx.compose.ui.graphics.vector.PathNode.LineTo. */
@Maps("androidx.compose.ui.graphics.vector.PathNode$LineTo")
public final class n_2 {
    @Maps
    public n_2(float x, float y) {}
}
