package t;

import androidx.compose.animation.core.TweenSpec;

import names.Maps;

/** AnimationSpecKt under an R8 name: l is tween with a defaults mask (R8 dropped the marker). No class-level mapping. */
public final class d_2 {
    private d_2() {}

    @Maps(value = "tween$default", owner = "androidx.compose.animation.core.AnimationSpecKt")
    private static native TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults,
            Object marker);

    public static TweenSpec l(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults, null);
    }
}
