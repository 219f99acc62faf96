package app.overlay;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.feedback.FeedbackPlayer;
import app.pet.ExpressionStore;
import app.pet.PetViewModel;
import app.ui.SlideOffsets;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import animation.AnimatedVisibilities;
import animation.AnimationSpecs;
import animation.Transitions;

import foundation.Arrangements;
import foundation.Paddings;
import foundation.Sizes;

import node.ComposeUiNodeCompanion;

import runtime.ComposableLambdas;
import runtime.ComposerCompanion;
import runtime.ComposerKt;

import ui.AlignmentCompanion;

import util.Outlines;


/**
 * Body for two composable lambdas, chosen by kind. Kind 0 draws the voice panel. Any other kind
 * passes all six fields, in constructor order, to AnimationPopup. For those kinds the field
 * names do not match what they hold: stateFlow holds the ExpressionStore and the other five hold
 * callbacks.
 */
public final class VoiceScreenContent implements Function2 {
	public final int kind;
	public final Object stateFlow;
	public final Object transcriptFlow;
	public final Object textFlow;
	public final Object feedbackPlayer;
	public final Function onRequestFocus;
	public final Object viewModel;

    public VoiceScreenContent(Object stateFlow, Object transcriptFlow, Object textFlow, Object feedbackPlayer, Function onRequestFocus, Object viewModel, int kind) {
        this.kind = kind;
        this.stateFlow = stateFlow;
        this.transcriptFlow = transcriptFlow;
        this.textFlow = textFlow;
        this.feedbackPlayer = feedbackPlayer;
        this.onRequestFocus = onRequestFocus;
        this.viewModel = viewModel;
    }

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Low two bits equal to 2 mark the caller's arguments as unchanged. Only then, and
                // only when composer.getSkipping() also holds, is the body passed over.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Width comes from panelWidth and height from panelHeight. In the padding
                    // call, mask 7 leaves the first three sides at their defaults, so only the
                    // last one gets panelPadding.
                    Modifier modifier = Paddings.padding(Sizes.heightIn(Sizes.width(app.overlay.VoiceScreenKt.panelWidth), 0.0f, app.overlay.VoiceScreenKt.panelHeight, 1), 0.0f, 0.0f, 0.0f, app.overlay.VoiceScreenKt.panelPadding, 7);
                    Alignment.Horizontal alignment = AlignmentCompanion.CenterHorizontally;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    // The node setup below runs in a fixed sequence: measure policy, composition
                    // context, key hash, then modifier. Keep that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, compositionContext);
                    Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        Outlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, materializedModifier);
                    State stateHolder = (MutableState) this.stateFlow;
                    // The status line is visible only while the state is ListeningState or
                    // LoadingModelState. Every other state hides it.
                    boolean statusVisible = (((VoicePanelState) stateHolder.getValue()) instanceof ListeningState) || (((VoicePanelState) stateHolder.getValue()) instanceof app.overlay.LoadingModelState);
                    // statusVisible changes with the state, so its changed bits (the low 4 of the
                    // AnimatedVisibility call below) are left uncertain, not static.
                    // Enter uses a 120 fade with a 180 slide, and exit uses a 100 fade with a 140
                    // slide. The input section below repeats the same timings.
                    EnterTransition statusFadeIn = Transitions.fadeIn(AnimationSpecs.tween(120, 0, null, 6), 2);
                    TweenSpec statusSlideInSpec = AnimationSpecs.tween(180, 0, null, 6);
                    Object statusSlideInOffset = composer.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    // remembered offset lambdas are created once per composition slot
                    if (statusSlideInOffset == empty) {
                        statusSlideInOffset = new SlideOffsets(2);
                        composer.updateRememberedValue(statusSlideInOffset);
                    }
                    EnterTransition statusEnter = statusFadeIn.plus(Transitions.slideInVertically((Function1) statusSlideInOffset, statusSlideInSpec));
                    ExitTransition statusFadeOut = Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), 2);
                    TweenSpec statusSlideOutSpec = AnimationSpecs.tween(140, 0, null, 6);
                    // Each remembered offset is read from the next slot, so these four lookups
                    // must keep their order.
                    Object statusSlideOutOffset = composer.rememberedValue();
                    if (statusSlideOutOffset == empty) {
                        statusSlideOutOffset = new SlideOffsets(3);
                        composer.updateRememberedValue(statusSlideOutOffset);
                    }
                    AnimatedVisibilities.AnimatedVisibility(statusVisible, null, statusEnter, statusFadeOut.plus(Transitions.slideOutVertically((Function1) statusSlideOutOffset, statusSlideOutSpec)), null, ComposableLambdas.rememberComposableLambda(1925836531, new app.overlay.StatusTextContent((MutableState) this.transcriptFlow, 0, stateHolder), composer), composer, 1600512);
                    VoicePanelState state = (VoicePanelState) stateHolder.getValue();
                    State textState = (MutableState) this.textFlow;
                    // Text from textFlow is drawn only when it is not blank and the state is
                    // SpeakingState or ProcessingState. Each branch opens with its own key, and
                    // both share the endReplaceGroup() that follows.
                    if (StringsKt.isBlank((String) textState.getValue()) || (!(state instanceof SpeakingState) && !(state instanceof app.overlay.ProcessingState))) {
                        composer.startReplaceGroup(-492528393);
                    } else {
                        composer.startReplaceGroup(-488274294);
                        PopupComposablesKt.ReplyText((String) textState.getValue(), Paddings.padding(Sizes.width(200), 0.0f, 0.0f, 0.0f, 6, 7), composer, 48);
                    }
                    composer.endReplaceGroup();
                    VoicePanelState currentState = (VoicePanelState) stateHolder.getValue();
                    EnterTransition inputFadeIn = Transitions.fadeIn(AnimationSpecs.tween(120, 0, null, 6), 2);
                    TweenSpec inputSlideInSpec = AnimationSpecs.tween(180, 0, null, 6);
                    Object inputSlideInOffset = composer.rememberedValue();
                    if (inputSlideInOffset == empty) {
                        inputSlideInOffset = new SlideOffsets(4);
                        composer.updateRememberedValue(inputSlideInOffset);
                    }
                    EnterTransition inputEnter = inputFadeIn.plus(Transitions.slideInVertically((Function1) inputSlideInOffset, inputSlideInSpec));
                    ExitTransition inputFadeOut = Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), 2);
                    TweenSpec inputSlideOutSpec = AnimationSpecs.tween(140, 0, null, 6);
                    Object inputSlideOutOffset = composer.rememberedValue();
                    if (inputSlideOutOffset == empty) {
                        inputSlideOutOffset = new SlideOffsets(4);
                        composer.updateRememberedValue(inputSlideOutOffset);
                    }
                    // VisibilityContent receives feedbackPlayer, onRequestFocus and viewModel cast
                    // to FeedbackPlayer, Function1 and PetViewModel, so kind 0 callers must supply
                    // those types. The input row shows while the pet processes or speaks; its
                    // dismiss button returns the panel to idle, which hides it.
                    boolean inputVisible = currentState instanceof SpeakingState || currentState instanceof app.overlay.ProcessingState;
                    AnimatedVisibilities.AnimatedVisibility(inputVisible, null, inputEnter, inputFadeOut.plus(Transitions.slideOutVertically((Function1) inputSlideOutOffset, inputSlideOutSpec)), null, ComposableLambdas.rememberComposableLambda(-1471103332, new VisibilityContent((FeedbackPlayer) this.feedbackPlayer, (Function1) this.onRequestFocus, (PetViewModel) this.viewModel), composer), composer, 1600512);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // These casts require the fields to hold AnimationPopup's argument types.
                    // showAnimationOverlay builds this object with kind 1 in exactly that order.
                    PopupComposablesKt.AnimationPopup((ExpressionStore) this.stateFlow, (Function0) this.transcriptFlow, (Function2) this.textFlow, (Function0) this.feedbackPlayer, (Function0) this.onRequestFocus, (Function0) this.viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
	}
}
