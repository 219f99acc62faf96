package D;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import names.Maps;

/**
 * RoundedCornerShapeKt under an R8 name. The field a is CircleShape, which the library keeps
 * private behind getCircleShape(), so this holder reads it. No class-level mapping.
 */
public final class f_2 {
    private f_2() {}

    /** CircleShape. */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    @Maps(value = "RoundedCornerShape-0680j_4", owner = "androidx.compose.foundation.shape.RoundedCornerShapeKt")
    public static native RoundedCornerShape a(float size);
}
