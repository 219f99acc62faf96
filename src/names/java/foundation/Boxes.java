package foundation;

import androidx.compose.ui.Modifier;

import names.Maps;

/** BoxKt: the Box measure policy and the content-less Box. No class-level mapping. */
public final class Boxes {
    private Boxes() {}

    @Maps(value = "Box", owner = "androidx.compose.foundation.layout.BoxKt")
    public static native void Box(Modifier modifier, runtime.Composer composer, int changed);
}
