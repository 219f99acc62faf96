package j0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Graphics helpers R8 merged into one class. The field a is RectangleShape, which the library
 * keeps private behind getRectangleShape(), so this holder reads it. No mapping.
 */
public final class K {
    private K() {}

    /** RectangleShape. */
    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
