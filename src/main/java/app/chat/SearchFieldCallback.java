package app.chat;

import app.feedback.FeedbackPlayer;

import kotlin.jvm.functions.Function1;

/**
 * One class serves three uses. Kinds 0 and 1 store the edited text and hand a save task to scope;
 * kind 2 submits from a keyboard action. The second constructor suits kinds 0 and 1 only, because
 * the default branch casts scope to FeedbackPlayer.
 */
public final class SearchFieldCallback implements Function1 {
    public final int kind;
    public final Object scope;
    public final Q.Y_2 queryState;
    public final Object onSubmit;

    public SearchFieldCallback(FeedbackPlayer scope, Function1 onSubmit, Q.Y_2 queryState) {
        this.kind = 2;
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.queryState = queryState;
    }

    public SearchFieldCallback(d5.d_2 scope, Q.Y_2 queryState, SettingsViewModel onSubmit, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.queryState = queryState;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                String s = (String) o;
                B3.k_2.g("v", s);
                // The state is set before the save task goes to scope, so the field shows the new
                // text without waiting for the save.
                queryState.setValue(s);
                PrefTextSaver task = new PrefTextSaver((SettingsViewModel) onSubmit, s, null);
                X4.x_2.t((d5.d_2) scope, null, null, task, 3);
                return l3.u_2.a;
            }
            case 1: {
                String s = (String) o;
                B3.k_2.g("v", s);
                queryState.setValue(s);
                PrefStringSaver saver = new PrefStringSaver((SettingsViewModel) onSubmit, s, null);
                X4.x_2.t((d5.d_2) scope, null, null, saver, 3);
                return l3.u_2.a;
            }
            default: {
                E.W_2 $this$KeyboardActions = (E.W_2) o;
                B3.k_2.g("$this$KeyboardActions", $this$KeyboardActions);
                Q.Y_2 y = queryState;
                String str = (String) y.getValue();
                // Sound, vibration, submit and clearing happen only when this check on str fails;
                // otherwise the field keeps its text.
                if (!V4.k_2.m0(str)) {
                    FeedbackPlayer fb = (FeedbackPlayer) scope;
                    fb.playSound(0);
                    fb.vibrate(12L, 0);
                    // The state is read again rather than reusing str, and onSubmit gets the
                    // result of V4.k_2.A0 on it.
                    String trimmed = V4.k_2.A0((String) y.getValue()).toString();
                    ((Function1) onSubmit).invoke(trimmed);
                    // The field is cleared only after onSubmit returns, so a handler that throws
                    // leaves the text in place.
                    y.setValue("");
                }
                return l3.u_2.a;
            }
        }
    }
}
