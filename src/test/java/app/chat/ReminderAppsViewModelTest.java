/*
 * Checks the reminder-apps screen model against the real preferences store under Robolectric. It
 * covers four things: the limit, switch and app list persist and a fresh model reads them back;
 * the picker lists launchable apps by last use and caps the list; clear-all resets the stored
 * keys; and each change starts or stops the reminder service according to the list, the switch and
 * usage access. Handlers launch jobs into one shared IO scope, and the tests call joinScope before
 * asserting. Suspend calls run through await, which wraps runBlocking, and first reads one value
 * from a Flow.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.feedback.AppPreferences;
import app.feedback.DataStoreHolder;
import app.feedback.PetLauncher;
import app.usage.reminder.LaunchableApp;
import app.usage.reminder.UsageContext;
import app.usage.reminder.UsageReminderApp;
import app.usage.reminder.UsageStatsTracker;

import com.kawaiipet.app.usage.UsageReminderService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.sequences.SequencesKt;
import app.ui.ItemAction;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderAppsViewModelTest {

    /**
     * The Robolectric application is shared by the preferences store, the shadowed package manager
     * and the usage stats manager, so setup done through it is what the view model sees.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Every view model in these tests gets this usage context, so last-use times added by
     * addLastUse reach the picker's ordering.
     */
    private final UsageContext usage = new UsageContext(context, new UsageStatsTracker(context));
    /** The screen's coroutine scope (rememberCoroutineScope). */
    private final ContextScope scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    /**
     * Both tests read values back from the shared DataStore, so it is emptied first to keep one
     * test's writes out of the next.
     */
    @Before
    public void clearStore() throws Exception {
        edit(MutablePreferences::clear);
    }

    @Test
    public void limitSwitchAndListAreStoredAndReadBackByANewViewModel() throws Exception {
        // The handler indexes used below are 0 for the slider, 1 for the switch and 2 for the
        // picker, as the comment before them orders them.
        ReminderAppsViewModel vm = new ReminderAppsViewModel(context, new AppPreferences(context), usage);
        // The screen's slider, switch and picker handlers, one after the other.
        new ValueChangeHandler(scope, vm, 0).invoke(45f);
        // Each handler only launches a job on the IO scope, so joining after each one makes the
        // writes finish in order before the next handler starts.
        joinScope();
        new ValueChangeHandler(scope, vm, 1).invoke(true);
        joinScope();
        // A picker tap on an unlisted app adds it to the list.
        new ValueChangeHandler(scope, vm, 2).invoke(new LaunchableApp(0L, "com.example.maps", "Maps"));
        joinScope();

        // A second model over a new AppPreferences has no in-memory state from the first, so these
        // reads prove the values came from storage.
        ReminderAppsViewModel restarted = new ReminderAppsViewModel(context, new AppPreferences(context), usage);
        assertEquals(Integer.valueOf(45), first(restarted.getReminderSettings()));
        assertEquals(Boolean.TRUE, first(restarted.getRemindersEnabled()));
        assertEquals(Collections.singletonList(new UsageReminderApp("com.example.maps", "Maps")),
                first(restarted.getReminderApps()));

        // The slider's range is 1..120; a value beyond it is stored at the bound.
        await(c -> restarted.setLimitMinutes(500, c));
        // The value is written through restarted but read through vm, which shows both models
        // observe the same store; 500 is stored as the upper bound 120.
        assertEquals(Integer.valueOf(120), first(vm.getReminderSettings()));
    }

    @Test
    public void pickerListsLaunchableAppsAddsAtMostFiveAndClearAllEmptiesEverything() throws Exception {
        // Lower-case maps checks that the label sort ignores case.
        String[] labels = {"Zoo", "maps", "Chat", "News", "Bank", "Games"};
        for (String label : labels) {
            addLauncherApp(context, "com.example." + label.toLowerCase(), label);
        }
        // The expected count stays at six labels, so awaitApps only finishes once the app's own
        // package is excluded.
        addLauncherApp(context, context.getPackageName(), "Pet"); // the app itself is left out
        // Zoo used an hour ago, News two days ago; the others not in the last 14 days.
        long now = System.currentTimeMillis();
        // 3_600_000 ms is one hour before now.
        addLastUse("com.example.zoo", now - 3_600_000L);
        // 2 * 86_400_000 ms is two days, inside the 14-day window, so News ranks second. The four
        // apps with no stats follow as Bank, Chat, Games, maps.
        addLastUse("com.example.news", now - 2 * 86_400_000L);
        ReminderAppsViewModel vm = new ReminderAppsViewModel(context, new AppPreferences(context), usage);
        // loadApps fills the list asynchronously, so the result is polled through awaitApps rather
        // than read directly.
        vm.loadApps();
        List<LaunchableApp> apps = awaitApps(vm, labels.length);
        List<String> shown = new ArrayList<>();
        for (LaunchableApp app : apps) {
            shown.add(app.label);
        }
        // Most recently used first, then by label, case ignored.
        assertEquals(Arrays.asList("Zoo", "News", "Bank", "Chat", "Games", "maps"), shown);

        // Picker taps.
        for (LaunchableApp app : apps) {
            // Taps go in display order, Zoo, News, Bank, Chat, Games, maps, so the cap of five
            // leaves the sixth, maps, off the list.
            new ValueChangeHandler(scope, vm, 2).invoke(app);
            joinScope();
        }
        List<UsageReminderApp> listed = first(vm.getReminderApps());
        assertEquals(5, listed.size());
        assertFalse(listed.stream().anyMatch(a -> a.packageName.equals("com.example.maps")));
        // Picking a listed app again takes it off the list.
        new ValueChangeHandler(scope, vm, 2).invoke(apps.get(0));
        joinScope();
        assertEquals(4, first(vm.getReminderApps()).size());

        // Reminders are switched on first, so the clear-all can be seen to turn them off.
        await(c -> vm.setRemindersEnabled(true, c));
        // Values are seeded under the single-app package and label keys to check that clear-all
        // removes these as well as the list.
        edit(p -> {
            p.set(PetLauncher.usageReminderPackageKey, "com.example.old");
            p.set(PetLauncher.usageReminderAppLabelKey, "Old");
        });
        // Clear all (ToggleAction 1 launches it in the screen's scope).
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetRemindersJob(vm, null));
        joinScope();
        // Raw preferences are read through a new AppPreferences so the assertions see stored keys,
        // not the model's state.
        Preferences stored = first(new AppPreferences(context).getData());
        // The target list is stored as an empty JSON array rather than removed.
        assertEquals("[]", stored.get(PetLauncher.usageReminderTargetsJsonKey));
        assertNull(stored.get(PetLauncher.usageReminderPackageKey));
        assertNull(stored.get(PetLauncher.usageReminderAppLabelKey));
        assertEquals(Boolean.FALSE, stored.get(PetLauncher.usageReminderEnabledKey));
        assertTrue(first(vm.getReminderApps()).isEmpty());
    }

    @Test
    public void eachChangeStartsTheServiceOnlyWhenOnListedAndAllowed() throws Exception {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // Usage access for this app's uid and package is granted through the AppOps shadow; the
        // sync checks this mode.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ReminderAppsViewModel vm = new ReminderAppsViewModel(context, new AppPreferences(context), usage);
        ComponentName service = new ComponentName(context, UsageReminderService.class);

        // Listed but off: stopped.
        await(c -> vm.addApp(new LaunchableApp(0L, "com.example.maps", "Maps"), c));
        // Adding an app while reminders are off records a stop and no start.
        assertEquals(service, shadowOf(context).getNextStoppedService().getComponent());
        assertNull(shadowOf(context).peekNextStartedService());

        // On, listed and allowed: started.
        await(c -> vm.setRemindersEnabled(true, c));
        // Only after the switch is on, with an app listed and access allowed, is a start recorded.
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(service, started.getComponent());

        // Usage access withdrawn: the next sync stops it.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        // Changing the limit is used only to trigger another sync, which now sees access ignored.
        await(c -> vm.setLimitMinutes(10, c));
        assertEquals(service, shadowOf(context).getNextStoppedService().getComponent());
        assertNull(shadowOf(context).peekNextStartedService());

        // Allowed again, then the last app removed: reminders turn off and the service stops.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // ItemAction 2 on the only listed app removes it, which empties the list.
        new ItemAction(scope, vm, new UsageReminderApp("com.example.maps", "Maps"), 2).invoke();
        joinScope();
        assertEquals(service, shadowOf(context).getNextStoppedService().getComponent());
        assertNull(shadowOf(context).peekNextStartedService());
        // An empty list also turns the switch off in storage.
        assertEquals(Boolean.FALSE, first(vm.getRemindersEnabled()));
    }

    /** Waits for the jobs the handlers launched in the screen's scope. */
    private void joinScope() throws InterruptedException {
        // The scope job's children are copied to a list, then each is joined in turn. A job
        // launched after the copy is taken is not waited for.
        for (Job child : SequencesKt.toList(JobKt.getJob(scope.getCoroutineContext()).getChildren())) {
            await(c -> child.join(c));
        }
    }

    private void addLastUse(String packageName, long lastUsed) {
        // The shadow's stats are added for INTERVAL_BEST, with the first timestamp set one minute
        // (60_000 ms) before the last use.
        UsageStatsManager usm = context.getSystemService(UsageStatsManager.class);
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(packageName).setFirstTimeStamp(lastUsed - 60_000L).setLastTimeStamp(lastUsed)
                .setLastTimeUsed(lastUsed).build());
    }

    /** A launchable app (MAIN/LAUNCHER) with the label, as the app picker lists it. */
    public static void addLauncherApp(Context context, String packageName, String label) {
        // nonLocalizedLabel gives the label directly, with no string resource to resolve.
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        // The entry is registered for the MAIN plus LAUNCHER intent, so a package manager query
        // for launchable apps returns it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    private static List<LaunchableApp> awaitApps(ReminderAppsViewModel vm, int count) throws InterruptedException {
        // Polling stops after 5 seconds; on timeout the current list is still returned, so the
        // caller's assertion reports the mismatch.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            // Idling the main looper runs work posted to the main thread, which loading may depend
            // on.
            shadowOf(Looper.getMainLooper()).idle();
            // Both conditions are needed, since the list may reach its size before loading is
            // reported as done, or loading may end with fewer apps.
            if (!vm.getLoading().getValue() && vm.getApps().getValue().size() == count) {
                break;
            }
            Thread.sleep(10);
        }
        return vm.getApps().getValue();
    }

    private void edit(Consumer<MutablePreferences> change) throws InterruptedException {
        // The change is applied inside DataStore's edit transaction on the same store the view
        // models use. The lambda returns Unit as the suspend block's result.
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (p, c2) -> {
            change.accept((MutablePreferences) p);
            return Unit.INSTANCE;
        }, c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Flow<? extends T> flow) throws InterruptedException {
        // FlowKt.first suspends until the first emission, then cancels collection.
        return (T) await(c -> FlowKt.first(flow, c));
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking blocks the test thread until the suspend call completes, and hands its
        // continuation to the call.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
