package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * A coroutine block whose only step starts ReminderServiceStarter for the same view model.
 */
public final class SyncReminderServiceJob extends r3.i implements A3.m_2 {
    public final ReminderAppsViewModel viewModel;

    public SyncReminderServiceJob(ReminderAppsViewModel viewModel, p3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final p3.c_2 create(Object value, p3.c_2 continuation) {
        return new SyncReminderServiceJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, so separate runs never share state.
        SyncReminderServiceJob job = (SyncReminderServiceJob) create((X4.v_2) scope, (p3.c_2) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Start the follow-up work in the view model's own scope
        X4.x_2.t(androidx.lifecycle.L.i(this.viewModel), null, null, new ReminderServiceStarter(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
