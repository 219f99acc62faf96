package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Graphics helpers merged into one class: RectangleShape, which the library keeps private behind
 * getRectangleShape(), so this holder reads it, and Color.compositeOver (a mangled JVM name). No
 * class-level mapping.
 */
public final class Graphics {
    private Graphics() {}

    /** RectangleShape. */
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();

    /** color.compositeOver(background). */
    @names.Maps(value = "compositeOver--OWjLjI", owner = "androidx.compose.ui.graphics.ColorKt")
    public static native long compositeOver(long color, long background);
}
