package app.overlay;

import app.feedback.FeedbackPlayer;
import app.pet.PetViewModel;

import kotlin.jvm.functions.Function1;
import lambdas.Function3;

/**
 * Content for the input section's AnimatedVisibility. It remembers a text handler and a close
 * action, then shows the voice input.
 */
public final class VisibilityContent implements Function3 {
    public final FeedbackPlayer sessionController;
    public final Function1 onRequestFocus;
    public final PetViewModel viewModel;

    public VisibilityContent(FeedbackPlayer sessionController, Function1 onRequestFocus, PetViewModel viewModel) {
        this.sessionController = sessionController;
        this.onRequestFocus = onRequestFocus;
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object a, Object b, Object c) {
        s.q_2 animatedVisibilityScope = (s.q_2) a;
        Q.p_2 composer = (Q.p_2) b;
        ((Integer) c).getClass();
        B3.k_2.g("$this$AnimatedVisibility", animatedVisibilityScope);
        Function1 onRequest = onRequestFocus;
        boolean focusChanged = composer.f(onRequest);
        PetViewModel viewModel = this.viewModel;
        boolean inputChanged = focusChanged | composer.h(viewModel);
        Object function1Value = composer.G();
        Q.S_2 empty = Q.l.a;
        // The handler is rebuilt on first composition or when onRequest or viewModel differs from
        // last time. Otherwise the remembered one is reused.
        if (inputChanged || function1Value == empty) {
            function1Value = new InputChangeHandler(onRequest, 0, viewModel);
            composer.a0(function1Value);
        }
        Function1 function = (Function1) function1Value;
        FeedbackPlayer feedback = sessionController;
        // The non-short-circuit | runs every f/h comparison on each pass. Using || would skip some
        // of these calls and change the call sequence.
        boolean compositionChanged = (composer.h(feedback) | composer.f(onRequest)) | composer.h(viewModel);
        Object actionValue = composer.G();
        if (compositionChanged || actionValue == empty) {
            actionValue = new VoiceInputAction(feedback, onRequest, viewModel, 0);
            composer.a0(actionValue);
        }
        PopupComposablesKt.InputRow(feedback, function, (functions.Action) actionValue, (runtime.Composer) (Object) composer, 0);
        return l3.u_2.a;
    }
}
