package s;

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
    private static native D_2 fadeIn(t.z0_2 spec, float initialAlpha, int defaults, Object marker);

    @Maps(value = "fadeOut$default", owner = "androidx.compose.animation.EnterExitTransitionKt",
            desc = "(Landroidx/compose/animation/core/FiniteAnimationSpec;FILjava/lang/Object;)Landroidx/compose/animation/ExitTransition;")
    private static native E_2 fadeOut(t.z0_2 spec, float targetAlpha, int defaults, Object marker);

    @Maps(value = "slideInVertically", owner = "androidx.compose.animation.EnterExitTransitionKt",
            desc = "(Landroidx/compose/animation/core/FiniteAnimationSpec;Lkotlin/jvm/functions/Function1;)Landroidx/compose/animation/EnterTransition;")
    private static native D_2 slideIn(t.z0_2 spec, kotlin.jvm.functions.Function1 initialOffsetY);

    @Maps(value = "slideOutVertically", owner = "androidx.compose.animation.EnterExitTransitionKt",
            desc = "(Landroidx/compose/animation/core/FiniteAnimationSpec;Lkotlin/jvm/functions/Function1;)Landroidx/compose/animation/ExitTransition;")
    private static native E_2 slideOut(t.z0_2 spec, kotlin.jvm.functions.Function1 targetOffsetY);

    /** fadeIn(spec) with a defaults mask. */
    public static D_2 a(t.z0_2 spec, int defaults) {
        return fadeIn(spec, 0f, defaults, null);
    }

    /** fadeOut(spec) with a defaults mask. */
    public static E_2 b(t.z0_2 spec, int defaults) {
        return fadeOut(spec, 0f, defaults, null);
    }

    /** slideInVertically(spec, initialOffsetY). */
    public static D_2 c(kotlin.jvm.functions.Function1 initialOffsetY, t.z0_2 spec) {
        return slideIn(spec, initialOffsetY);
    }

    /** slideOutVertically(spec, targetOffsetY). */
    public static E_2 d(kotlin.jvm.functions.Function1 targetOffsetY, t.z0_2 spec) {
        return slideOut(spec, targetOffsetY);
    }
}
