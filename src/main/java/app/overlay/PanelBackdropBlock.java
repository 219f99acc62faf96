package app.overlay;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Replay lambda for PanelBackdrop. It reruns that function with the stored onDismiss and stored
 * flags plus bit 1, ignoring the flags it receives.
 */
public final class PanelBackdropBlock implements A3.m_2 {
	public final A3.a_2 onDismiss;
	public final int changedBits;

	public PanelBackdropBlock(int changedBits, A3.a_2 onDismiss) {
		this.onDismiss = onDismiss;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Q.p_2 composer = (Q.p_2) composerArg;
		((Integer) changedArg).intValue();

		int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
		PopupComposablesKt.PanelBackdrop((functions.Action) (Object) onDismiss, (runtime.Composer) (Object) composer, changed);

		return Unit.INSTANCE;
	}
}
