package app.chat;

import kotlin.Unit;

/**
 * Field types depend on kind. Kind 0 uses state as a flag and target as the model. Kind 1 uses
 * state as the scope. Other kinds hold two states.
 */
public final class ToggleAction implements A3.a_2 {
    public final int kind;
    public final Object state;
    public final Object target;

    public ToggleAction(Object state, int kind, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object e() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // loadApps() runs before the flag is set to true.
            case 0:
                ((ReminderAppsViewModel) this.target).loadApps();
                ((Q.Y_2) this.state).setValue(Boolean.TRUE);
                return unit;
            case 1:
                X4.x_2.t((d5.d_2) this.state, null, null, new ResetRemindersJob((ReminderAppsViewModel) this.target, null), 3);
                return unit;
            // Sets the flag back to false and empties the text state.
            default:
                ((Q.Y_2) this.state).setValue(Boolean.FALSE);
                ((Q.Y_2) this.target).setValue("");
                return unit;
        }
    }

    /**
     * Always kind 0.
     */
    public ToggleAction(ReminderAppsViewModel reminderAppsViewModel, Q.Y_2 state) {
        this.kind = 0;
        this.target = reminderAppsViewModel;
        this.state = state;
    }
}
