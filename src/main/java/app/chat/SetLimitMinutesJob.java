/*
 * A one-step coroutine that passes a slider value to ReminderAppsViewModel.setLimitMinutes. invoke
 * builds a fresh copy through create and runs invokeSuspend, which either finishes at once or
 * suspends and is later resumed into its second case.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The minute slider's job (ValueChangeHandler 0): stores the slider value, rounded to whole minutes,
 * as the reminder limit.
 */
public final class SetLimitMinutesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once setLimitMinutes has been called; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final ReminderAppsViewModel viewModel;
    public final float value;

    public SetLimitMinutesJob(ReminderAppsViewModel viewModel, float value, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetLimitMinutesJob(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetLimitMinutesJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Math.round rounds half up, so 29.5f gives 30 and 29.4f gives 29. If
                // setLimitMinutes suspends, the marker is returned and the later resume lands in
                // case 1.
                if (this.viewModel.setLimitMinutes(Math.round(this.value), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // Rethrows any failure that the suspended setLimitMinutes resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
