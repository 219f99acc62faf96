/*
 * Keeps the arguments of one composable call so that Compose can run it again later. The
 * constructor stores an animation controller, five gesture callbacks, a flag word and a kind. Each
 * field is set once and read only in invoke, which receives a Composer, works out new flags and
 * calls one of two composables chosen by kind.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.pet.ExpressionStore;

/**
 * Replay lambda for showAnimationOverlay (kind 0) or AnimationPopup (any other kind).
 */
public final class AnimationPopupBlock implements Function2 {
    public final int kind;
    public final ExpressionStore animationController;
    public final Function0 onTap;
    public final Function2 onDrag;
    public final Function0 onDragStart;
    public final Function0 onDragEnd;
    public final Function0 onDoubleTap;
    /**
     * These are the flags from the first call, reused on every replay.
     */
    public final int changedBits;

    public AnimationPopupBlock(ExpressionStore animationController, Function0 onTap, Function2 onDrag, Function0 onDragStart, Function0 onDragEnd, Function0 onDoubleTap, int changedBits, int kind) {
        this.kind = kind;
        this.animationController = animationController;
        this.onTap = onTap;
        this.onDrag = onDrag;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDoubleTap = onDoubleTap;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the stored changedBits with bit 1 set. The flags passed in are
        // ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // Only kind 0 calls showAnimationOverlay; any other value, such as 1 or -1, calls
        // AnimationPopup with the same arguments.
        if (kind == 0) {
            app.overlay.VoiceScreenKt.showAnimationOverlay(animationController, onTap, onDrag, onDragStart, onDragEnd, onDoubleTap, composer, changed);
        } else {
            PopupComposablesKt.AnimationPopup(animationController, onTap, onDrag, onDragStart, onDragEnd, onDoubleTap, composer, changed);
        }
        // Function2 must return an Object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
