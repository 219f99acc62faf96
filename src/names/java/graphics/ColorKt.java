package graphics;

import names.Maps;

/** ColorKt.Color(Long) and RectangleShape. No class-level mapping. */
public final class ColorKt {
    private ColorKt() {}

    @Maps(value = "Color", owner = "androidx.compose.ui.graphics.ColorKt")
    public static native long color(long argb);

    /** RectangleShapeKt.RectangleShape (a getter in the library). */
    public static final androidx.compose.ui.graphics.Shape RectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
