/*
 * Coroutine body that launches ReminderServiceStarter in the view model's viewModelScope and then
 * returns at once. The launched work therefore belongs to the view model's lifetime, not to this
 * coroutine. create makes a fresh instance holding the same view model, and invoke builds one and
 * runs its body once.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.Builders;

public final class SyncReminderServiceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderAppsViewModel viewModel;

    public SyncReminderServiceJob(ReminderAppsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncReminderServiceJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SyncReminderServiceJob job = (SyncReminderServiceJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body does not suspend, since launch only schedules the new coroutine, so invoke
        // returns Unit straight after.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume result before anything is launched.
        ResultKt.throwOnFailure(result);
        // Start the follow-up work in the view model's own scope
        Builders.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ReminderServiceStarter(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
