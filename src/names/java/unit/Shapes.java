package unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import names.Maps;

/**
 * RoundedCornerShapeKt's helpers: CircleShape, which the library keeps private behind
 * getCircleShape(), so this holder reads it, and RoundedCornerShape(Dp) (a mangled JVM name). No
 * class-level mapping.
 */
public final class Shapes {
    private Shapes() {}

    /** CircleShape. */
    public static final RoundedCornerShape CircleShape = RoundedCornerShapeKt.getCircleShape();

    @Maps(value = "RoundedCornerShape-0680j_4", owner = "androidx.compose.foundation.shape.RoundedCornerShapeKt")
    public static native RoundedCornerShape rounded(float size);
}
