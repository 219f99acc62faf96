package app.overlay;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.pet.ExpressionStore;

/**
 * Replay lambda for showAnimationOverlay (kind 0) or AnimationPopup (any other kind).
 */
public final class AnimationPopupBlock implements A3.m_2 {
    public final int kind;
    public final ExpressionStore animationController;
    public final A3.a_2 onTap;
    public final A3.m_2 onDrag;
    public final A3.a_2 onDragStart;
    public final A3.a_2 onDragEnd;
    public final A3.a_2 onDoubleTap;
    public final int changedBits;

    public AnimationPopupBlock(ExpressionStore animationController, A3.a_2 onTap, A3.m_2 onDrag, A3.a_2 onDragStart, A3.a_2 onDragEnd, A3.a_2 onDoubleTap, int changedBits, int kind) {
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
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the stored changedBits with bit 1 set. The flags passed in are
        // ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        if (kind == 0) {
            app.overlay.VoiceScreenKt.showAnimationOverlay(animationController, onTap, onDrag, onDragStart, onDragEnd, onDoubleTap, composer, changed);
        } else {
            PopupComposablesKt.AnimationPopup(animationController, (functions.Action) (Object) onTap, (functions.Action2) (Object) onDrag, (functions.Action) (Object) onDragStart, (functions.Action) (Object) onDragEnd, (functions.Action) (Object) onDoubleTap, (runtime.Composer) (Object) composer, changed);
        }
        return Unit.INSTANCE;
    }
}
