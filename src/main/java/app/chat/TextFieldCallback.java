package app.chat;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.internal.ContextScope;

import app.feedback.FeedbackPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import coroutines.Builders;

import lang.Checks;

/**
 * The text fields' callbacks. Kinds 0 and 1 (the settings screen's name and personality fields)
 * store the edited text and hand a save task to scope; kind 2 submits from a keyboard action. The second constructor suits kinds 0 and 1 only, because
 * the default branch casts scope to FeedbackPlayer.
 */
public final class TextFieldCallback implements Function1 {
    public final int kind;
    public final Object scope;
    public final MutableState textState;
    public final Object onSubmit;

    public TextFieldCallback(FeedbackPlayer scope, Function1 onSubmit, MutableState textState) {
        this.kind = 2;
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    public TextFieldCallback(ContextScope scope, MutableState textState, SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.textState = textState;
        this.onSubmit = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String text = (String) value;
                Checks.checkNotNullParameter("v", text);
                // The state is set before the save task goes to scope, so the field shows the new
                // text without waiting for the save.
                textState.setValue(text);
                SavePetNameTask task = new SavePetNameTask((SettingsViewModel) onSubmit, text, null);
                Builders.launch((ContextScope) scope, null, null, task, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                Checks.checkNotNullParameter("v", text);
                textState.setValue(text);
                SavePersonalityTask saver = new SavePersonalityTask((SettingsViewModel) onSubmit, text, null);
                Builders.launch((ContextScope) scope, null, null, saver, 3);
                return Unit.INSTANCE;
            }
            default: {
                KeyboardActionScope keyboardScope = (KeyboardActionScope) value;
                Checks.checkNotNullParameter("$this$KeyboardActions", keyboardScope);
                String text = (String) textState.getValue();
                // Sound, vibration, submit and clearing happen only when the text is not blank;
                // otherwise the field keeps its text.
                if (!StringsKt.isBlank(text)) {
                    FeedbackPlayer feedback = (FeedbackPlayer) scope;
                    feedback.playSound(0);
                    feedback.vibrate(12L, 0);
                    // The state is read again rather than reusing text, and onSubmit gets it
                    // trimmed.
                    String trimmed = StringsKt.trim((String) textState.getValue()).toString();
                    ((Function1) onSubmit).invoke(trimmed);
                    // The field is cleared only after onSubmit returns, so a handler that throws
                    // leaves the text in place.
                    textState.setValue("");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
