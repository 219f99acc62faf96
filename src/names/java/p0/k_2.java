package p0;

import names.Maps;

/** androidx.compose.ui.graphics.vector.PathNode.Close; c is its INSTANCE. */
@Maps("androidx.compose.ui.graphics.vector.PathNode$Close")
public final class k_2 {
    private k_2() {}

    @Maps("INSTANCE")
    public static k_2 c;
}
