/*
 * Runs ReminderAppsViewModel.addApp for one app as a coroutine body. create copies the view model
 * and the app into a fresh job bound to the given continuation, invoke starts that job, and
 * invokeSuspend is a two-state machine around the single addApp call.
 */
package app.chat;

import app.usage.reminder.LaunchableApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The picker's job (ValueChangeHandler 2): a tap toggles the app on the reminder list (at most 5).
 */
public final class AddAppJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ReminderAppsViewModel viewModel;
    public final LaunchableApp app;

    public AddAppJob(ReminderAppsViewModel viewModel, LaunchableApp app, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddAppJob(this.viewModel, this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument, so only the continuation matters here.
        return ((AddAppJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first run. It becomes 1 before addApp is called, so a suspended addApp
        // resumes into case 1, which only rethrows a failure.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // If addApp suspends, the marker is passed up and this job is re-entered later.
                // Otherwise control falls through to Unit at once.
                if (this.viewModel.addApp(this.app, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the body was resumed before it was started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
