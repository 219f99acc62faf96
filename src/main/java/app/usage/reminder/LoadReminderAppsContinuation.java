/*
 * Suspension frame for UsageReminderService.loadReminderApps. Besides the result and state label
 * it holds an apps list and an isActive flag for that method, and on resume it calls
 * loadReminderApps again with itself.
 */
package app.usage.reminder;

import com.kawaiipet.app.usage.UsageReminderService;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadReminderAppsContinuation extends ContinuationImpl {
    public boolean isActive;
    public List apps;
    public Object result;
    public int label;
    public final UsageReminderService service;

    public LoadReminderAppsContinuation(UsageReminderService usageReminderService, Continuation continuation) {
        super(continuation);
        this.service = usageReminderService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.loadReminderApps(this);
    }
}
