package app.overlay;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.ContextScope;

import app.data.DataItem;
import app.feedback.FeedbackPlayer;
import app.pet.IdleEvent;
import app.pet.PetBrain;
import app.pet.PetViewModel;
import app.service.ControllerTask;
import app.service.ServiceController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import coroutines.Builders;

/**
 * Click action chosen by kind: 0 closes the input, 1 submits typed text, and any other kind starts
 * a ControllerTask. Each kind reads the three fields as different types.
 */
public final class VoiceInputAction implements Function0 {
	public final int kind;
	public final Object session;
	public final Object onSubmit;
	public final Object inputState;

    public VoiceInputAction(Object session, Object onSubmit, Object inputState, int kind) {
        this.kind = kind;
        this.session = session;
        this.onSubmit = onSubmit;
        this.inputState = inputState;
    }

	@Override
	public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // close the input and reset the pet's text and expression
                FeedbackPlayer feedback = (FeedbackPlayer) this.session;
                feedback.playSound(0);
                feedback.vibrate(12L, 0);
                ((Function1) this.onSubmit).invoke(Boolean.FALSE);
                PetBrain brain = ((PetViewModel) this.inputState).petBrain;
                MutableStateFlow textState = brain.textState;
                textState.getClass();
                // The text is cleared first, then the panel is set to IdleEvent. This
                // matches what InputChangeHandler does when the text is blank.
                textState.setValue("");
                IdleEvent idle = IdleEvent.instance;
                MutableStateFlow panelState = brain.panelState;
                panelState.getClass();
                panelState.setValue(idle);
                return Unit.INSTANCE;
            }
            case 1: {
                // submit the typed text, if any, and clear the field
                MutableState textInput = (MutableState) this.inputState;
                // When the field is blank, the press does nothing at all: no sound, no
                // vibration, no submit.
                if (!StringsKt.isBlank((String) textInput.getValue())) {
                    FeedbackPlayer feedback = (FeedbackPlayer) this.session;
                    feedback.playSound(0);
                    feedback.vibrate(12L, 0);
                    String trimmed = StringsKt.trim((String) textInput.getValue()).toString();
                    ((Function1) this.onSubmit).invoke(trimmed);
                    // The field is cleared only after onSubmit returns, so a repeated press sends
                    // nothing.
                    textInput.setValue("");
                }
                return Unit.INSTANCE;
            }
            default: {
                ControllerTask task = new ControllerTask((ServiceController) this.onSubmit, (DataItem) this.inputState, null);
                Builders.launch((ContextScope) this.session, null, null, task, 3);
                return Unit.INSTANCE;
            }
        }
	}
}
