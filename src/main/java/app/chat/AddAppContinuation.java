package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.usage.reminder.LaunchableApp;

import java.util.ArrayList;

/**
 * Frame for addApp. app, items and index keep their values across suspension; resuming passes
 * null for the app.
 */
public final class AddAppContinuation extends ContinuationImpl {
    public LaunchableApp app;
    public ArrayList items;
    public int index;
    public Object result;
    public int label;
    public final ReminderAppsViewModel owner;

    public AddAppContinuation(ReminderAppsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.addApp(null, this);
    }
}
