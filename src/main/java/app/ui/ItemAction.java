package app.ui;

import app.chat.ReminderAppsViewModel;
import app.usage.reminder.UsageReminderApp;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The remove button of a listed reminder app (the usage-reminder screen builds it with kind 2):
 * launches removeApp for its app in the screen's scope.
 */
public final class ItemAction implements A3.a_2 {
    public final d5.d_2 scope;
    public final ReminderAppsViewModel viewModel;
    public final UsageReminderApp app;
    public final int kind;

    public ItemAction(d5.d_2 scope, ReminderAppsViewModel viewModel, UsageReminderApp app, int kind) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object e() {
        BuildersKt.launch((CoroutineScope) (Object) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (coroutineScope, continuation) ->
                        this.viewModel.removeApp(this.app.packageName, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
