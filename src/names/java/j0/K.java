package j0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Graphics helpers R8 merged into one class. The field a is RectangleShape, which the library
 * keeps private behind getRectangleShape(), so this holder reads it; m is Color.compositeOver. No
 * class-level mapping.
 */
public final class K {
    private K() {}

    /** RectangleShape. */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** color.compositeOver(background). */
    @names.Maps(value = "compositeOver--OWjLjI", owner = "androidx.compose.ui.graphics.ColorKt")
    public static native long m(long color, long background);
}
