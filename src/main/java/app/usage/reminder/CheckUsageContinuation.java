package app.usage.reminder;

import com.kawaiipet.app.usage.UsageReminderService;

public final class CheckUsageContinuation extends r3.c_2 {
    public Object result;
    public int label;
    public final UsageReminderService service;

    public CheckUsageContinuation(UsageReminderService usageReminderService, p3.c_2 continuation) {
        super(continuation);
        this.service = usageReminderService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells checkUsage it is resuming with this continuation rather than being
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return UsageReminderService.checkUsage(this.service, this);
    }
}
