package app.overlay;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.pet.IdleEvent;
import app.pet.PetBrain;
import app.pet.PetViewModel;
import app.pet.PromptCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kind 0 handles text coming from the voice input. Kinds 1 and 2 receive a Throwable that they
 * never read.
 */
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
                B3.k_2.g("text", text);
                ((Function1) this.target).invoke(Boolean.FALSE);
                PetViewModel viewModel = (PetViewModel) this.payload;
                viewModel.getClass();
                PetBrain brain = viewModel.petBrain;
                brain.getClass();
                // When m0 holds for the text, the text and expression are reset and no prompt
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
                    brain.promptJob = X4.x_2.t(brain.scope, null, null, promptJob, 3);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) arg;
                ((Y4.d_2) this.target).j.removeCallbacks((PetTaskRunnable) this.payload);
                return Unit.INSTANCE;
            default:
                Throwable throwable2 = (Throwable) arg;
                Object value = ((g5.b_2) this.payload).i;
                ((g5.c_2) this.target).a(value);
                return Unit.INSTANCE;
        }
    }
}
