/*
 * Runs the view model's resetReminders as a coroutine body that can suspend at most once. invoke
 * builds a fresh copy through create and starts it with Unit, and invokeSuspend moves label from 0
 * to 1 around the single call.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Clear all (ToggleAction 1): empties the reminder list and turns the reminders off.
 */
public final class ResetRemindersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ReminderAppsViewModel viewModel;

    public ResetRemindersJob(ReminderAppsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetRemindersJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetRemindersJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is set before the call, so a resume after suspension lands in case 1
                // instead of resetting a second time.
                this.label = 1;
                // When resetReminders suspends, the marker is passed up and this object is resumed
                // later with the outcome.
                if (this.viewModel.resetReminders(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 are reached through invoke, so any other value ends here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
