package androidx.compose.animation;

import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * AnimatedVisibilityKt under an R8 name: b is AnimatedVisibility(visible, modifier, enter, exit,
 * label, content) without its defaults int (R8 dropped it: modifier and label default). No
 * class-level mapping.
 */
public final class a_2 {
    private a_2() {}

    @Maps(value = "AnimatedVisibility", owner = "androidx.compose.animation.AnimatedVisibilityKt")
    private static native void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, Q.p_2 composer, int changed, int defaults);

    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Object content, Q.p_2 composer,
            int changed) {
        animatedVisibility(visible, modifier, enter, exit, label, (kotlin.jvm.functions.Function3) content, composer, changed,
                (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }
}
