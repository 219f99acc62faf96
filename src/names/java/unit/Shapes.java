package unit;

import names.Maps;

/** RoundedCornerShape(Dp). No class-level mapping. */
public final class Shapes {
    private Shapes() {}

    @Maps(value = "RoundedCornerShape-0680j_4", owner = "androidx.compose.foundation.shape.RoundedCornerShapeKt",
            desc = "(F)Landroidx/compose/foundation/shape/RoundedCornerShape;")
    public static native androidx.compose.ui.graphics.Shape rounded(float radius);
}
