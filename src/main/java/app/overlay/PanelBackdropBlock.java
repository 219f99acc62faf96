package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replay lambda for PanelBackdrop. It reruns that function with the stored onDismiss and stored
 * flags plus bit 1, ignoring the flags it receives.
 */
public final class PanelBackdropBlock implements Function2 {
	public final Function0 onDismiss;
	public final int changedBits;

	public PanelBackdropBlock(int changedBits, Function0 onDismiss) {
		this.onDismiss = onDismiss;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();

		int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
		PopupComposablesKt.PanelBackdrop(onDismiss, composer, changed);

		return Unit.INSTANCE;
	}
}
