package animation;

import androidx.compose.animation.core.TweenSpec;

import names.Maps;

/**
 * AnimationSpecKt's tween with a defaults mask and no marker, so it keeps a body. No class-level mapping.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {}

    @Maps(value = "tween$default", owner = "androidx.compose.animation.core.AnimationSpecKt")
    private static native TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults,
            Object marker);

    public static TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults, null);
    }
}
