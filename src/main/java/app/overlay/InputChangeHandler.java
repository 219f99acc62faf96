/*
 * Function1 whose behaviour depends on kind; target and payload hold different types for each
 * kind. Kind 0 takes the submitted input text, calls the target callback with false, then either
 * resets the pet brain or starts a prompt coroutine. Kind 1 and the default kind ignore their
 * Throwable argument and act as completion handlers. Kind 1 removes a pending PetTaskRunnable from
 * a HandlerContext's handler. The default kind unlocks a MutexImpl for the continuation's owner.
 */
package app.overlay;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.pet.IdleEvent;
import app.pet.PetBrain;
import app.pet.PetViewModel;
import app.pet.PromptCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import coroutines.Builders;
import coroutines.CancellableContinuationWithOwner;
import coroutines.HandlerContext;
import coroutines.MutexImpl;

import lang.Checks;

public final class InputChangeHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public InputChangeHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String text = (String) arg;
                Checks.checkNotNullParameter("text", text);
                ((Function1) this.target).invoke(Boolean.FALSE);
                PetViewModel viewModel = (PetViewModel) this.payload;
                viewModel.getClass();
                PetBrain brain = viewModel.petBrain;
                brain.getClass();
                // When the text is blank, the text and expression are reset and no prompt
                // starts. A prompt already held in brain.promptJob is not cancelled on this path.
                if (StringsKt.isBlank(text)) {
                    MutableStateFlow textState = brain.textState;
                    textState.getClass();
                    textState.setValue("");
                    IdleEvent idle = IdleEvent.instance;
                    MutableStateFlow panelState = brain.panelState;
                    panelState.getClass();
                    panelState.setValue(idle);
                } else {
                    // replace any running prompt with a new one for this text
                    brain.cancelPromptJob();
                    PromptCoroutine promptJob = new PromptCoroutine(brain, text, null);
                    // Storing the launched job in brain.promptJob replaces the reference to the
                    // prompt that cancelPromptJob was just called for.
                    brain.promptJob = Builders.launch(brain.scope, null, null, promptJob, 3);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) arg;
                ((HandlerContext) this.target).handler.removeCallbacks((PetTaskRunnable) this.payload);
                return Unit.INSTANCE;
            default:
                Throwable throwable2 = (Throwable) arg;
                Object value = ((CancellableContinuationWithOwner) this.payload).owner;
                ((MutexImpl) this.target).unlock(value);
                return Unit.INSTANCE;
        }
    }
}
