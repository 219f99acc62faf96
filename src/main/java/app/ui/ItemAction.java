/*
 * A no-argument callback for a listed app's remove action. Each call launches a coroutine in scope
 * that asks the view model to remove the app by its package name. It then returns Unit at once,
 * without waiting for the removal to finish.
 */
package app.ui;

import app.chat.ReminderAppsViewModel;
import app.usage.reminder.UsageReminderApp;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

/**
 * The remove button of a listed reminder app (the usage-reminder screen builds it with kind 2):
 * launches removeApp for its app in the screen's scope.
 */
public final class ItemAction implements Function0 {
    public final ContextScope scope;
    public final ReminderAppsViewModel viewModel;
    public final UsageReminderApp app;
    public final int kind;

    public ItemAction(ContextScope scope, ReminderAppsViewModel viewModel, UsageReminderApp app, int kind) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // With the default start, the block is scheduled on the scope's dispatcher. The launched
        // coroutine's continuation is passed to removeApp, so removeApp can suspend inside that
        // coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (coroutineScope, continuation) ->
                        this.viewModel.removeApp(this.app.packageName, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
