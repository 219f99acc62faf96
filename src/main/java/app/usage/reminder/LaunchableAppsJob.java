/*
 * Builds the list of apps that can be opened from the launcher, leaving out this app itself. It
 * queries MAIN/LAUNCHER activities and, when the usage-stats service is present, reads each
 * package's latest use time over the last 14 days. Each activity becomes a LaunchableApp with a
 * trimmed label, or the package name when the label is blank. Only the first activity of each
 * package is kept, and the list is sorted with the comparators built at the end. The body has no
 * suspension point, so invokeSuspend runs straight through.
 */
package app.usage.reminder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.animation.ThenByLabelComparator;

import app.audio.ComparatorByKind;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import lang.Checks;


/**
 * Picks apps launchable from the launcher, excluding this app, one entry per package.
 */
public final class LaunchableAppsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the app context for the package manager and the tracker whose context reaches the
     * usagestats service.
     */
    public final UsageContext context;

    public LaunchableAppsJob(UsageContext usageContext, Continuation continuation) {
        super(2, continuation);
        this.context = usageContext;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and returns a fresh job over the same context, so each start gets its own
        // instance.
        return new LaunchableAppsJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new job and runs it at once with Unit as the starting result.
        return ((LaunchableAppsJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if resumed with a failure; otherwise the result is not used.
        ResultKt.throwOnFailure(result);
        UsageContext usageContext = this.context;
        PackageManager packageManager = usageContext.appContext.getPackageManager();
        Intent launcherIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        Checks.checkNotNullExpressionValue("addCategory(...)", launcherIntent);
        // MATCH_ALL lists the launcher activities without the default filtering applied.
        List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_ALL);
        Checks.checkNotNullExpressionValue("queryIntentActivities(...)", launcherActivities);
        // This app's own package name, used below to drop its launcher entry.
        String packageName = usageContext.appContext.getPackageName();
        long currentTimeMillis = System.currentTimeMillis();
        // Anything other than a UsageStatsManager, including null, leaves the map empty, and every
        // app then gets lastUsedMs 0.
        Object systemService = usageContext.usageStatsTracker.appContext.getSystemService("usagestats");
        UsageStatsManager usageStatsManager;
        if (systemService instanceof UsageStatsManager) {
            usageStatsManager = (UsageStatsManager) systemService;
        } else {
            usageStatsManager = null;
        }
        // Latest use time per package over the last 14 days
        Map lastUsedByPackage = kotlin.collections.MapsKt.emptyMap();
        if (usageStatsManager != null) {
            // 1209600000 ms = 14 × 86 400 000, so the window is the last 14 days.
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, currentTimeMillis - 1209600000L, currentTimeMillis);
            // A null or empty stats list also leaves the empty map in place.
            if (usageStatsList != null && !usageStatsList.isEmpty()) {
                HashMap<String, Long> lastUsed = new HashMap<>(usageStatsList.size());
                lastUsedByPackage = lastUsed;
                for (UsageStats usageStats : usageStatsList) {
                    String statsPackageName = usageStats.getPackageName();
                    if (statsPackageName == null) {
                        continue;
                    }
                    long lastTimeUsed = usageStats.getLastTimeUsed();
                    // Times of 0 or less are skipped, so such a package stays absent and later
                    // gets 0.
                    if (lastTimeUsed > 0L) {
                        Long previous = lastUsed.get(statsPackageName);
                        // Keeps the largest time per package: entries of 500 then 300 keep 500,
                        // while 300 then 500 end at 500; an equal time is skipped.
                        if (previous != null && lastTimeUsed <= previous) {
                            continue;
                        }
                        lastUsed.put(statsPackageName, lastTimeUsed);
                    }
                }
            }
        }
        ArrayList<LaunchableApp> launchableApps = new ArrayList<>();
        for (ResolveInfo resolveInfo : launcherActivities) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String appPackageName;
            LaunchableApp launchableApp;
            // Entries without activityInfo or a package name, or for this app, become null and are
            // dropped below.
            if (activityInfo != null && (appPackageName = activityInfo.packageName) != null
                    && !appPackageName.equals(packageName)) {
                CharSequence loadedLabel = resolveInfo.loadLabel(packageManager);
                String labelText;
                String label;
                if (loadedLabel != null && (labelText = loadedLabel.toString()) != null) {
                    label = StringsKt.trim(labelText).toString();
                } else {
                    label = null;
                }
                if (label == null) {
                    label = "";
                }
                // A whitespace-only label such as "  " is blank after trimming, so the package
                // name is shown instead.
                if (StringsKt.isBlank(label)) {
                    label = appPackageName;
                }
                Long lastUsedMs = (Long) lastUsedByPackage.get(appPackageName);
                // Packages with no recorded use get 0.
                launchableApp = new LaunchableApp(lastUsedMs != null ? lastUsedMs.longValue() : 0L, appPackageName, label);
            } else {
                launchableApp = null;
            }
            if (launchableApp != null) {
                launchableApps.add(launchableApp);
            }
        }
        HashSet<String> seenPackages = new HashSet<>();
        ArrayList<LaunchableApp> distinctApps = new ArrayList<>();
        for (LaunchableApp app : launchableApps) {
            // HashSet.add returns false for a repeat, so the first activity of a package in query
            // order wins.
            if (seenPackages.add(app.packageName)) {
                distinctApps.add(app);
            }
        }
        // sortedWith returns a new sorted list and leaves distinctApps unchanged.
        ComparatorByKind selector = new ComparatorByKind(6);
        return CollectionsKt.sortedWith(distinctApps, new ThenByLabelComparator(3, selector));
    }
}
