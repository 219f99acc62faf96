/*
 * Turns one value-change callback into a coroutine job on the given scope, choosing the job by
 * kind: 0 reads the value as a Float minute limit, 1 as a Boolean reminders switch, and any other
 * kind as a LaunchableApp to add. Every branch passes the same view model to its job and returns
 * Unit.
 */
package app.chat;

import kotlinx.coroutines.internal.ContextScope;

import app.usage.reminder.LaunchableApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.Builders;

import lang.Checks;

public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final ContextScope scope;
    public final ReminderAppsViewModel viewModel;

    public ValueChangeHandler(ContextScope scope, ReminderAppsViewModel viewModel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The kind is fixed at construction, so each instance expects one value type, and a value
        // of another type fails its cast with ClassCastException.
        switch (this.kind) {
            case 0:
                float floatValue = (Float) value;
                Builders.launch(this.scope, null, null, new SetLimitMinutesJob(this.viewModel, floatValue, null), 3);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = (Boolean) value;
                Builders.launch(this.scope, null, null, new SetRemindersEnabledJob(this.viewModel, booleanValue, null), 3);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, such as 2 or -1, lands here, and only this branch checks
            // its value for null before use.
            default:
                LaunchableApp launchableApp = (LaunchableApp) value;
                Checks.checkNotNullParameter("app", launchableApp);
                Builders.launch(this.scope, null, null, new AddAppJob(this.viewModel, launchableApp, null), 3);
                return Unit.INSTANCE;
        }
    }
}
