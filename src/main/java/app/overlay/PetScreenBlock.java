/*
 * Holds the arguments for one of two composable calls and runs that call again with a Composer.
 * The constructor that is used decides both the kind and the type of payload: a PetViewModel for
 * kind 0, a Function0 for kind 1. invoke casts payload back to that type, so kind and payload must
 * always match.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.feedback.FeedbackPlayer;
import app.pet.PetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replay lambda. Kind 0 reruns showPetScreen and kind 1 reruns InputRow, each with the
 * arguments captured at construction. The constructor used fixes the kind.
 */
public final class PetScreenBlock implements Function2 {
	public final int kind;
	/**
	 * Declared as Object so that a single field can hold either payload type.
	 */
	public final Object payload;
	public final FeedbackPlayer feedbackPlayer;
	public final Function1 onRequestFocus;
	public final int changedBits;

	public PetScreenBlock(PetViewModel payload, FeedbackPlayer feedbackPlayer, Function1 onRequestFocus, int changedBits) {
		this.kind = 0;
		this.payload = payload;
		this.feedbackPlayer = feedbackPlayer;
		this.onRequestFocus = onRequestFocus;
		this.changedBits = changedBits;
	}

	/**
	 * Picked over the other constructor by its parameter types; payload here is the Function0
	 * handed on to InputRow.
	 */
	public PetScreenBlock(FeedbackPlayer feedbackPlayer, Function1 onRequestFocus, Function0 payload, int changedBits) {
		this.kind = 1;
		this.feedbackPlayer = feedbackPlayer;
		this.onRequestFocus = onRequestFocus;
		this.payload = payload;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		switch (kind) {
			case 0: {
				// For example, changedBits 4 becomes 5 before updateChangedFlags is applied.
				int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
				app.overlay.VoiceScreenKt.showPetScreen((PetViewModel) payload, feedbackPlayer, onRequestFocus, composer, changed);
				return Unit.INSTANCE;
			}
			// Only the two constructors set kind, so this branch runs just for kind 1.
			default: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
				app.overlay.PopupComposablesKt.InputRow(
						feedbackPlayer,
						onRequestFocus,
						(Function0) payload,
						composer,
						changed);
				return Unit.INSTANCE;
			}
		}
	}
}
