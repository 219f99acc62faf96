package animation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TweenSpec;

import names.Maps;

/**
 * EnterExitTransitionKt's fadeIn, fadeOut, slideInVertically and slideOutVertically. The calls leave
 * out the default alpha and marker (fades) or put the offset function first (slides), so each keeps a
 * body. No class-level mapping.
 */
public final class Transitions {
    private Transitions() {}

    @Maps(value = "fadeIn$default", owner = "androidx.compose.animation.EnterExitTransitionKt",
            desc = "(Landroidx/compose/animation/core/FiniteAnimationSpec;FILjava/lang/Object;)Landroidx/compose/animation/EnterTransition;")
    private static native EnterTransition fadeIn(TweenSpec spec, float initialAlpha, int defaults, Object marker);

    @Maps(value = "fadeOut$default", owner = "androidx.compose.animation.EnterExitTransitionKt",
            desc = "(Landroidx/compose/animation/core/FiniteAnimationSpec;FILjava/lang/Object;)Landroidx/compose/animation/ExitTransition;")
    private static native ExitTransition fadeOut(TweenSpec spec, float targetAlpha, int defaults, Object marker);

    /** fadeIn(spec) with a defaults mask. */
    public static EnterTransition fadeIn(TweenSpec spec, int defaults) {
        return fadeIn(spec, 0f, defaults, null);
    }

    /** fadeOut(spec) with a defaults mask. */
    public static ExitTransition fadeOut(TweenSpec spec, int defaults) {
        return fadeOut(spec, 0f, defaults, null);
    }

    /** slideInVertically(spec, initialOffsetY). */
    public static EnterTransition slideInVertically(kotlin.jvm.functions.Function1 initialOffsetY, TweenSpec spec) {
        return EnterExitTransitionKt.slideInVertically(spec, initialOffsetY);
    }

    /** slideOutVertically(spec, targetOffsetY). */
    public static ExitTransition slideOutVertically(kotlin.jvm.functions.Function1 targetOffsetY, TweenSpec spec) {
        return EnterExitTransitionKt.slideOutVertically(spec, targetOffsetY);
    }
}
