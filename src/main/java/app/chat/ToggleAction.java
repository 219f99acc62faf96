/*
 * Click callback for the reminder screen whose two untyped fields change meaning with kind. Kind 0
 * loads apps and then raises a flag. Kind 1 launches ResetRemindersJob on a coroutine scope. Any
 * other kind lowers a flag and clears a text state. Callers must pair kind with matching field
 * types, or the casts in invoke throw ClassCastException.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.internal.ContextScope;

import coroutines.Builders;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Object state;
    public final Object target;

    public ToggleAction(Object state, int kind, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // loadApps() runs before the flag is set to true.
            case 0:
                ((ReminderAppsViewModel) this.target).loadApps();
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return unit;
            // Here state holds the coroutine scope and target holds the view model.
            case 1:
                Builders.launch((ContextScope) this.state, null, null, new ResetRemindersJob((ReminderAppsViewModel) this.target, null), 3);
                return unit;
            default:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ((MutableState) this.target).setValue("");
                return unit;
        }
    }

    /**
     * Shortcut for kind 0: the view model becomes target and the flag state becomes state.
     */
    public ToggleAction(ReminderAppsViewModel reminderAppsViewModel, MutableState state) {
        this.kind = 0;
        this.target = reminderAppsViewModel;
        this.state = state;
    }
}
