package foundation;

import names.Maps;

/** BoxKt: the Box measure policy and the content-less Box. No class-level mapping. */
public final class Boxes {
    private Boxes() {}

    @Maps(value = "maybeCachedBoxMeasurePolicy", owner = "androidx.compose.foundation.layout.BoxKt")
    public static native layout.MeasurePolicy boxMeasurePolicy(ui.BoxAlignment alignment, boolean propagateMinConstraints);

    @Maps(value = "Box", owner = "androidx.compose.foundation.layout.BoxKt")
    public static native void Box(ui.Modifier modifier, runtime.Composer composer, int changed);
}
