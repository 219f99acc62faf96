package app.chat;

import java.util.ArrayList;

/**
 * Frame for removeApp (title: the package name, items: the list left). title and items keep their values across suspension.
 */
public final class ContinuationOwnerB extends r3.c_2 {
    public String title;
    public ArrayList items;
    public Object result;
    public int label;
    public final ReminderAppsViewModel owner;

    public ContinuationOwnerB(ReminderAppsViewModel owner, r3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Resumes removeApp with this frame, passing null in place of the first argument.
        return owner.removeApp(null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
