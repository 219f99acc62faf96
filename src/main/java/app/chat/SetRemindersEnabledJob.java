package app.chat;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The enable switch's job (ValueChangeHandler 1): turns the reminders on or off.
 */
public final class SetRemindersEnabledJob extends r3.i implements A3.m_2 {
    public int label;
    public final ReminderAppsViewModel viewModel;
    public final boolean enabled;

    public SetRemindersEnabledJob(ReminderAppsViewModel viewModel, boolean enabled, p3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final p3.c_2 create(Object value, p3.c_2 continuation) {
        return new SetRemindersEnabledJob(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetRemindersEnabledJob) create(scope, (p3.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.viewModel.setRemindersEnabled(this.enabled, (Continuation) (Object) this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
