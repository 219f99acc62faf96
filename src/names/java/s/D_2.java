package s;

import names.Maps;

/** androidx.compose.animation.EnterTransition; a is plus. */
@Maps("androidx.compose.animation.EnterTransition")
public abstract class D_2 {
    private D_2() {}

    @Maps("plus")
    public native D_2 a(D_2 other);
}
