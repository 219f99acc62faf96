package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * AnimatedVisibilityKt under an R8 name: b is AnimatedVisibility(visible, modifier, enter, exit,
 * label, content) without its defaults int (R8 dropped it: modifier and label default). No
 * class-level mapping.
 */
public final class a_2 {
    private a_2() {}

    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Object content, Composer composer,
            int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (kotlin.jvm.functions.Function3) content, composer, changed,
                (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }
}
