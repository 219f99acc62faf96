package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * AnimatedVisibilityKt's AnimatedVisibility(visible, modifier, enter, exit, label, content) without its
 * defaults int (modifier and label default), so it keeps a body. No class-level mapping.
 */
public final class AnimatedVisibilities {
    private AnimatedVisibilities() {}

    public static void AnimatedVisibility(boolean visible, Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, Object content, Composer composer,
            int changed) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (kotlin.jvm.functions.Function3) content, composer, changed,
                (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }
}
