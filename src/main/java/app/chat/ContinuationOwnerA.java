package app.chat;

/**
 * Frame for owner.loadApps. invokeSuspend stores the result and calls loadApps again with this
 * frame.
 */
public final class ContinuationOwnerA extends r3.c_2 {
    public Object result;
    public int label;
    public final ReminderAppsViewModel owner;

    public ContinuationOwnerA(ReminderAppsViewModel owner, r3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so loadApps resumes from this frame instead of
        // starting over.
        label |= Integer.MIN_VALUE;
        return owner.loadApps(this);
    }
}
