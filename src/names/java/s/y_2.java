package s;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TweenSpec;

import names.Maps;

/**
 * EnterExitTransitionKt under an R8 name: a fadeIn, b fadeOut, c slideInVertically, d
 * slideOutVertically. R8 dropped the default alpha and marker (a, b) and put the offset function
 * first (c, d), so each keeps a body. No class-level mapping.
 */
public final class y_2 {
    private y_2() {}

    @Maps(value = "fadeIn$default", owner = "androidx.compose.animation.EnterExitTransitionKt",
            desc = "(Landroidx/compose/animation/core/FiniteAnimationSpec;FILjava/lang/Object;)Landroidx/compose/animation/EnterTransition;")
    private static native EnterTransition fadeIn(TweenSpec spec, float initialAlpha, int defaults, Object marker);

    @Maps(value = "fadeOut$default", owner = "androidx.compose.animation.EnterExitTransitionKt",
            desc = "(Landroidx/compose/animation/core/FiniteAnimationSpec;FILjava/lang/Object;)Landroidx/compose/animation/ExitTransition;")
    private static native ExitTransition fadeOut(TweenSpec spec, float targetAlpha, int defaults, Object marker);

    /** fadeIn(spec) with a defaults mask. */
    public static EnterTransition a(TweenSpec spec, int defaults) {
        return fadeIn(spec, 0f, defaults, null);
    }

    /** fadeOut(spec) with a defaults mask. */
    public static ExitTransition b(TweenSpec spec, int defaults) {
        return fadeOut(spec, 0f, defaults, null);
    }

    /** slideInVertically(spec, initialOffsetY). */
    public static EnterTransition c(kotlin.jvm.functions.Function1 initialOffsetY, TweenSpec spec) {
        return EnterExitTransitionKt.slideInVertically(spec, initialOffsetY);
    }

    /** slideOutVertically(spec, targetOffsetY). */
    public static ExitTransition d(kotlin.jvm.functions.Function1 targetOffsetY, TweenSpec spec) {
        return EnterExitTransitionKt.slideOutVertically(spec, targetOffsetY);
    }
}
