package s;

import names.Maps;

/** androidx.compose.animation.ExitTransition; a is plus. */
@Maps("androidx.compose.animation.ExitTransition")
public abstract class E_2 {
    private E_2() {}

    @Maps("plus")
    public native E_2 a(E_2 other);
}
