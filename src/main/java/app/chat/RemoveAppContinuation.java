package app.chat;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for removeApp (packageName and remaining, the list left, keep their values across suspension).
 */
public final class RemoveAppContinuation extends ContinuationImpl {
    public String packageName;
    public ArrayList remaining;
    public Object result;
    public int label;
    public final ReminderAppsViewModel owner;

    public RemoveAppContinuation(ReminderAppsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Resumes removeApp with this frame, passing null in place of the first argument.
        return owner.removeApp(null, this);
    }
}
