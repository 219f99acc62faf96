package app.usage.reminder;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lang.Checks;

/**
 * Holds the context through which the Usage Access (`UsageStatsManager`) service is reached.
 */
public final class UsageStatsTracker {
    /**
     * LaunchableAppsJob reads the usagestats service through this context.
     */
    public final Context appContext;

    public UsageStatsTracker(Context context) {
        Checks.checkNotNullParameter("appContext", context);
        this.appContext = context;
    }

    /** Local midnight of the day that holds timeMs. */
    public static long startOfDay(long timeMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Foreground milliseconds of each of the packages between startMs and endMs, from the usage
     * events: a resume (1) opens a span and a pause (2) closes it; a pause with no resume before it
     * counts from startMs, and an app still in front counts up to endMs. Packages with no use are
     * missing; without the service the map is empty.
     */
    public Map<String, Long> foregroundTime(Set<String> packages, long startMs, long endMs) {
        Map<String, Long> used = new HashMap<>();
        Object service = appContext.getSystemService("usagestats");
        if (!(service instanceof UsageStatsManager)) {
            return used;
        }
        UsageEvents events = ((UsageStatsManager) service).queryEvents(startMs, endMs);
        if (events == null) {
            return used;
        }
        Map<String, Long> resumedAt = new HashMap<>();
        Set<String> seen = new java.util.HashSet<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.getNextEvent(event)) {
            String packageName = event.getPackageName();
            if (packageName == null || !packages.contains(packageName)) {
                continue;
            }
            long time = Math.max(startMs, Math.min(endMs, event.getTimeStamp()));
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                if (!resumedAt.containsKey(packageName)) {
                    resumedAt.put(packageName, time);
                }
                seen.add(packageName);
            } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED) {
                Long from = resumedAt.remove(packageName);
                if (from == null && !seen.contains(packageName)) {
                    from = startMs;
                }
                seen.add(packageName);
                if (from != null) {
                    used.merge(packageName, time - from, Long::sum);
                }
            }
        }
        for (Map.Entry<String, Long> open : resumedAt.entrySet()) {
            used.merge(open.getKey(), endMs - open.getValue(), Long::sum);
        }
        return used;
    }
}
