package app.overlay;

import app.pet.ExpressionStore;

/**
 * Replay lambda for showAnimationOverlay (kind 0) or showOverlayContents (any other kind).
 * showAnimationOverlay stores its onDismiss argument here as onComplete, so the field names follow
 * the overlay's parameter order.
 */
public final class AnimationOverlayContent implements A3.m_2 {
    public final int kind;
    public final ExpressionStore animationController;
    public final A3.a_2 onTap;
    public final A3.m_2 onDrag;
    public final A3.a_2 onHide;
    public final A3.a_2 onShow;
    public final A3.a_2 onComplete;
    public final int changedBits;

    public AnimationOverlayContent(ExpressionStore animationController, A3.a_2 onTap, A3.m_2 onDrag, A3.a_2 onHide, A3.a_2 onShow, A3.a_2 onComplete, int changedBits, int kind) {
        this.kind = kind;
        this.animationController = animationController;
        this.onTap = onTap;
        this.onDrag = onDrag;
        this.onHide = onHide;
        this.onShow = onShow;
        this.onComplete = onComplete;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the stored changedBits with bit 1 set. The flags passed in are
        // ignored.
        int changed = Q.d_2.V(changedBits | 1);
        if (kind == 0) {
            A3.a_2 onShowAction = onShow;
            A3.a_2 onCompleteAction = onComplete;
            app.overlay.VoiceScreenKt.showAnimationOverlay(animationController, onTap, onDrag, onHide, onShowAction, onCompleteAction, composer, changed);
        } else {
            A3.a_2 onShowAction = onShow;
            A3.a_2 onCompleteAction = onComplete;
            PopupComposablesKt.AnimationPopup(animationController, (functions.Action) (Object) onTap, (functions.Action2) (Object) onDrag, (functions.Action) (Object) onHide, (functions.Action) (Object) onShowAction, (functions.Action) (Object) onCompleteAction, (runtime.Composer) (Object) composer, changed);
        }
        return l3.u_2.a;
    }
}
