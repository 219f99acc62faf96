package geometry;

import names.Maps;

/** Compose ui-geometry's androidx.compose.ui.geometry.Size (a value class packed into a long). */
@Maps("androidx.compose.ui.geometry.Size")
public final class Size {
    private Size(long packedValue) {}

    @Maps("getWidth-impl")
    public static native float width(long packedValue);

    @Maps("getHeight-impl")
    public static native float height(long packedValue);
}
