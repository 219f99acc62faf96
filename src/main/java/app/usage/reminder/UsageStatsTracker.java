package app.usage.reminder;

import android.content.Context;

/**
 * Holds the context through which the Usage Access (`UsageStatsManager`) service is reached.
 */
public final class UsageStatsTracker {
    /**
     * LaunchableAppsCollector reads the usagestats service through this context.
     */
    public final Context appContext;

    public UsageStatsTracker(Context context) {
        B3.k_2.g("appContext", context);
        this.appContext = context;
    }
}
