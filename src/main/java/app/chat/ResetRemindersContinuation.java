package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for owner.resetReminders (the view model's one suspend method with no state to keep).
 * invokeSuspend stores the result and calls resetReminders again with this frame.
 */
public final class ResetRemindersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReminderAppsViewModel owner;

    public ResetRemindersContinuation(ReminderAppsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so resetReminders resumes from this frame instead of
        // starting over.
        label |= Integer.MIN_VALUE;
        return owner.resetReminders(this);
    }
}
