package app.chat;

import app.usage.reminder.LaunchableApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The picker's job (ValueChangeHandler 2): a tap toggles the app on the reminder list (at most 5).
 */
public final class AddAppJob extends r3.i implements A3.m_2 {
    public int label;
    public final ReminderAppsViewModel viewModel;
    public final LaunchableApp app;

    public AddAppJob(ReminderAppsViewModel viewModel, LaunchableApp app, p3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final p3.c_2 create(Object value, p3.c_2 continuation) {
        return new AddAppJob(this.viewModel, this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddAppJob) create(scope, (p3.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.viewModel.addApp(this.app, (Continuation) (Object) this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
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
