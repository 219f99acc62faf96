package B0;

import names.Maps;

/** Compose ui node helpers merged by R8: n is LayoutModifierNodeKt.invalidateMeasurement. */
public final class f_2 {
    private f_2() {}

    @Maps(value = "invalidateMeasurement", owner = "androidx.compose.ui.node.LayoutModifierNodeKt")
    public static native void n(androidx.compose.ui.node.LayoutModifierNode node);
}
