package y;

import names.Maps;

/** Box layout helpers (BoxKt). No class-level mapping. */
public final class o_2 {
    private o_2() {}

    @Maps(value = "maybeCachedBoxMeasurePolicy", owner = "androidx.compose.foundation.layout.BoxKt")
    public static native z0.D_2 e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints);
}
