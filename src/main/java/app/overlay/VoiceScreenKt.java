/*
 * Two composable entry points that wrap VoiceScreenContent in AppTheme. showPetScreen collects the
 * view model's panel, prompt and reply flows into Compose state and draws the voice panel (kind
 * 0). showAnimationOverlay hands an ExpressionStore and five gesture callbacks to AnimationPopup
 * (kind 1). Both compute changed bits for each parameter and skip the body when nothing changed
 * and the composer allows it. Both also register a restart block that calls them again with the
 * caller's changed value.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import app.feedback.FeedbackPlayer;
import app.pet.ExpressionStore;
import app.pet.PetViewModel;
import app.theme.ThemeKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Checks;

import runtime.ComposableLambdas;
import runtime.ComposerKt;

public abstract class VoiceScreenKt {
	/**
	 * Panel dimensions that VoiceScreenContent kind 0 reads when sizing and padding its column.
	 */
	public static final float panelWidth = 240;
	public static final float panelHeight = 220;
	public static final float panelPadding = 10;

	public static final void showPetScreen(PetViewModel petViewModel, FeedbackPlayer feedbackPlayer, Function1 onRequestFocus, Composer composer, int changed) {
			int mask;

			Checks.checkNotNullParameter("petViewModel", petViewModel);
			Checks.checkNotNullParameter("onRequestFocus", onRequestFocus);

			composer.startRestartGroup(-1452556166);

			// Each parameter owns a bit pair, masked by 6, 48 and 384. A pair the caller left at 0
			// is filled from changedInstance(): 4, 32 or 256 when changed, and 2, 16 or 128 when
			// unchanged.
			if ((changed & 6) == 0) {
				mask = changed | ((composer.changedInstance(petViewModel) ? 4 : 2));
			} else {
				mask = changed;
			}
			if ((changed & 48) == 0) {
				mask |= composer.changedInstance(feedbackPlayer) ? 32 : 16;
			}
			if ((changed & 384) == 0) {
				mask |= composer.changedInstance(onRequestFocus) ? 256 : 128;
			}

			// 146 is the unchanged code of all three pairs (2|16|128), and 147 adds bit value 1.
			// With changed 0 and no argument changed, mask is 146 and the body may be skipped. If
			// petViewModel changed, mask is 148; 148&147 is 144, so the body runs.
			if ((mask & 147) == 146 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				// collectAsState subscribes during composition, so code that reads these states
				// inside VoiceScreenContent recomposes when the flows emit.
				MutableState stateFlow = ComposerKt.collectAsState(petViewModel.panelFlow, composer);
				MutableState textFlow = ComposerKt.collectAsState(petViewModel.promptFlow, composer);
				MutableState transcriptFlow = ComposerKt.collectAsState(petViewModel.replyFlow, composer);

				// stateFlow holds panelFlow, textFlow holds promptFlow and transcriptFlow
				// holds replyFlow. The arguments follow VoiceScreenContent's constructor order.
				ThemeKt.AppTheme(false, false, ComposableLambdas.rememberComposableLambda(141853569, new VoiceScreenContent(stateFlow, transcriptFlow, textFlow, feedbackPlayer, (Function) onRequestFocus, petViewModel, 0), composer), composer, 432, 1);
			}

			ScopeUpdateScope scope = composer.endRestartGroup();
			if (scope != null) {
				// The restart block gets the caller's changed, not mask, so the bit pairs are
				// worked out again when the scope restarts.
				scope.updateScope(new PetScreenBlock(petViewModel, feedbackPlayer, onRequestFocus, changed));
			}
	}

	public static final void showAnimationOverlay(ExpressionStore animationController, Function0 onTap, Function2 onDrag, Function0 onDragStart, Function0 onDragEnd, Function0 onDoubleTap, Composer composer, int changed) {

		int bitmask;

		Checks.checkNotNullParameter("animationController", animationController);
		Checks.checkNotNullParameter("onTap", onTap);
		Checks.checkNotNullParameter("onDrag", onDrag);
		Checks.checkNotNullParameter("onDoubleTap", onDoubleTap);

		composer.startRestartGroup(-1246347005);

		if ((changed & 6) == 0) {
			bitmask = changed | ((composer.changedInstance(animationController) ? 4 : 2));
		} else {
			bitmask = changed;
		}

		if ((changed & 48) == 0) {
			bitmask |= composer.changedInstance(onTap) ? 32 : 16;
		}

		if ((changed & 384) == 0) {
			bitmask |= composer.changedInstance(onDrag) ? 256 : 128;
		}

		if ((changed & 3072) == 0) {
			bitmask |= composer.changedInstance(onDragStart) ? 2048 : 1024;
		}

		if ((changed & 24576) == 0) {
			bitmask |= composer.changedInstance(onDragEnd) ? 16384 : 8192;
		}

		if ((changed & 196608) == 0) {
			bitmask |= composer.changedInstance(onDoubleTap) ? 131072 : 65536;
		}

		// 74898 is the unchanged code of all six pairs (2|16|128|1024|8192|65536), and 74899 adds
		// bit value 1. The body is skipped only when every argument is unchanged and the composer
		// is skipping.
		if ((bitmask & 74899) == 74898 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ThemeKt.AppTheme(false, false, ComposableLambdas.rememberComposableLambda(-1871688566, new VoiceScreenContent(animationController, onTap, onDrag, onDragStart, onDragEnd, onDoubleTap, 1), composer), composer, 432, 1);
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new AnimationPopupBlock(animationController, onTap, onDrag, onDragStart, onDragEnd, onDoubleTap, changed, 0));
		}
	}
}
