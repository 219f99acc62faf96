/*
 * Pairs the application context with a UsageStatsTracker, checking both at construction;
 * LaunchableAppsJob uses them to reach the package manager and usage stats.
 */
package app.usage.reminder;

import android.content.Context;

import lang.Checks;

public final class UsageContext {
    public final Context appContext;
    public final UsageStatsTracker usageStatsTracker;

    public UsageContext(Context context, UsageStatsTracker usageStatsTracker) {
        Checks.checkNotNullParameter("appContext", context);
        Checks.checkNotNullParameter("usageStatsTracker", usageStatsTracker);
        this.appContext = context;
        this.usageStatsTracker = usageStatsTracker;
    }
}
