package app.usage.reminder;

import android.content.Context;

/**
 * Bundles the application context used for package queries with the tracker that reaches usage
 * stats.
 */
public final class UsageContext {
    public final Context appContext;
    public final UsageStatsTracker usageStatsTracker;

    public UsageContext(Context context, UsageStatsTracker usageStatsTracker) {
        B3.k_2.g("appContext", context);
        B3.k_2.g("usageStatsTracker", usageStatsTracker);
        this.appContext = context;
        this.usageStatsTracker = usageStatsTracker;
    }
}
