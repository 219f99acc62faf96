/*
 * Composable content for the input row's AnimatedVisibility. It builds two callbacks, remembered
 * across recompositions, and passes them to InputRow along with feedbackPlayer. onSubmit is an
 * InputChangeHandler of kind 0, and the dismiss action is a VoiceInputAction of kind 0.
 */
package app.overlay;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import app.feedback.FeedbackPlayer;
import app.pet.PetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lang.Checks;

import runtime.ComposerCompanion;

public final class VisibilityContent implements Function3 {
    public final FeedbackPlayer feedbackPlayer;
    public final Function1 onRequestFocus;
    public final PetViewModel viewModel;

    public VisibilityContent(FeedbackPlayer feedbackPlayer, Function1 onRequestFocus, PetViewModel viewModel) {
        this.feedbackPlayer = feedbackPlayer;
        this.onRequestFocus = onRequestFocus;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Checks.checkNotNullParameter("$this$AnimatedVisibility", animatedVisibilityScope);
        boolean focusChanged = composer.changed(onRequestFocus);
        boolean inputChanged = focusChanged | composer.changedInstance(viewModel);
        // The two rememberedValue calls read consecutive slots, the first holding the submit
        // handler and the second the dismiss action, so their order must stay fixed.
        Object submitHandler = composer.rememberedValue();
        Object empty = ComposerCompanion.EMPTY;
        // The handler is rebuilt on first composition or when onRequestFocus or viewModel differs
        // from last time. Otherwise the remembered one is reused.
        if (inputChanged || submitHandler == empty) {
            // With kind 0, calling this handler with text first calls onRequestFocus(false), then
            // resets the brain or starts a prompt in the view model's brain.
            submitHandler = new InputChangeHandler(onRequestFocus, 0, viewModel);
            composer.updateRememberedValue(submitHandler);
        }
        Function1 onSubmit = (Function1) submitHandler;
        // The non-short-circuit | runs every changed/changedInstance comparison on each pass. Using
        // || would skip some of these calls and change the call sequence.
        boolean compositionChanged = (composer.changedInstance(feedbackPlayer) | composer.changed(onRequestFocus)) | composer.changedInstance(viewModel);
        Object dismissAction = composer.rememberedValue();
        // feedbackPlayer is also compared here because the dismiss action uses it for sound and
        // vibration, while the submit handler does not.
        if (compositionChanged || dismissAction == empty) {
            dismissAction = new VoiceInputAction(feedbackPlayer, onRequestFocus, viewModel, 0);
            composer.updateRememberedValue(dismissAction);
        }
        PopupComposablesKt.InputRow(feedbackPlayer, onSubmit, (Function0) dismissAction, composer, 0);
        return Unit.INSTANCE;
    }
}
