/*
 * Suspension frame for UsageReminderService.checkUsage that keeps the resumed result and the state
 * label. On resume it re-enters checkUsage with itself.
 */
package app.usage.reminder;

import com.kawaiipet.app.usage.UsageReminderService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckUsageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UsageReminderService service;

    public CheckUsageContinuation(UsageReminderService usageReminderService, Continuation continuation) {
        super(continuation);
        this.service = usageReminderService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits, where the step number lives.
        this.label |= Integer.MIN_VALUE;
        return UsageReminderService.checkUsage(this.service, this);
    }
}
