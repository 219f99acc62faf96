package t;

import names.Maps;

/** androidx.compose.animation.core.TweenSpec. */
@Maps("androidx.compose.animation.core.TweenSpec")
public class z0_2 {
    private z0_2() {}
}
