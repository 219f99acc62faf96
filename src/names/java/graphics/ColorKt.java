package graphics;

import names.Maps;

/** ColorKt.Color(Long) and RectangleShape. No class-level mapping. */
public final class ColorKt {
    private ColorKt() {}

    /** RectangleShapeKt.RectangleShape (a getter in the library). */
    public static final androidx.compose.ui.graphics.Shape RectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
