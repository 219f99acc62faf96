package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for setRemindersEnabled; enabled keeps its value across suspension. Resuming passes false in place of
 * the argument.
 */
public final class SetRemindersEnabledContinuation extends ContinuationImpl {
    public boolean enabled;
    public Object result;
    public int label;
    public final ReminderAppsViewModel owner;

    public SetRemindersEnabledContinuation(ReminderAppsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.setRemindersEnabled(false, this);
    }
}
