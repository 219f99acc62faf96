/*
 * Drives three MainActivity routes the way a user reaches them, on the app's real view models, and
 * checks what they store. The usage_reminder test switches the usage-stats app op off and then on,
 * and reads the results back from AppPreferences flows through the bounded first helper. The
 * models test serves a catalog whose first downloads fail and retries them from the card. waitFor
 * advances the main looper clock in 20 ms steps. runUntil runs single tasks instead, because the
 * download card never lets the looper go idle. server is set only by the download test, so
 * stopServer checks it for null.
 */
package com.kawaiipet.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.kawaiipet.app.ui.SemanticsTree.click;
import static com.kawaiipet.app.ui.SemanticsTree.find;
import static com.kawaiipet.app.ui.SemanticsTree.idle;
import static com.kawaiipet.app.ui.SemanticsTree.merged;
import static com.kawaiipet.app.ui.SemanticsTree.texts;
import static com.kawaiipet.app.ui.SemanticsTree.withAction;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.audio.ModelManager;
import app.chat.ReminderAppsViewModelTest;
import app.feedback.AppPreferences;
import app.usage.reminder.UsageReminderApp;
import asset.download.AssetCatalog;
import asset.download.AssetDownloadManagerTest;
import asset.download.AssetSpec;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The memory, usage_reminder and models routes of MainActivity, reached as the app reaches them,
 * on the app's own view models from AppComponent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RoutesTest {
    /**
     * Set only by modelCardRetriesAFailedAssetUntilReady; it stays null in the usage-reminder
     * test.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void usageReminderAddsAPickedAppAndStoresTheLimitAndTheSwitch() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Two launcher apps for the picker; only Maps is picked later.
        ReminderAppsViewModelTest.addLauncherApp(context, "com.example.maps", "Maps");
        ReminderAppsViewModelTest.addLauncherApp(context, "com.example.news", "News");
        // MODE_IGNORED denies usage access, so the screen first shows its access request.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity activity = controller.get();
        idle();
        click(activity, "Usage reminder");
        // Without usage access the screen says so, and its button opens the usage-access settings.
        waitFor(() -> texts(activity).contains("Usage access is needed to see how long you use apps."));
        // The button's started activity is read back below by its action.
        click(activity, "Open usage access settings");
        assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Access granted meanwhile is seen on resume.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Pausing and resuming makes the screen read usage access again, now MODE_ALLOWED.
        controller.pause().resume();
        waitFor(() -> texts(activity).contains("Usage access is on."));
        click(activity, "Add app");
        // The picker row must be a clickable node whose texts include the exact package name.
        waitFor(() -> find(merged(activity), SemanticsActions.INSTANCE.getOnClick(), "com.example.maps") != null);
        click(activity, "Maps");
        AppPreferences prefs = new AppPreferences(context);
        // first returns null when no value arrives within 200 ms, so the pattern fails and the
        // wait goes on.
        waitFor(() -> first(prefs.getReminderAppsFlow()) instanceof List<?> apps && !apps.isEmpty());
        click(activity, "Back");
        // One picked app out of the allowed five.
        waitFor(() -> texts(activity).contains("1 / 5 apps"));

        SemanticsNode slider = withAction(activity, SemanticsActions.INSTANCE.getSetProgress()).get(0);
        AccessibilityAction<kotlin.jvm.functions.Function1<Float, Boolean>> setProgress =
                SemanticsConfigurationKt.getOrNull(slider.getConfig(), SemanticsActions.INSTANCE.getSetProgress());
        // The slider's value is passed directly as 45; it is read back below as the stored limit
        // of 45 minutes.
        setProgress.getAction().invoke(45f);
        waitFor(() -> Integer.valueOf(45).equals(first(prefs.getReminderLimitMinutesFlow())));
        idle();
        // Clicks the first toggleable node, the reminder switch, and idles after the click.
        clickNode(withAction(activity, SemanticsProperties.INSTANCE.getToggleableState()).get(0), true);
        waitFor(() -> Boolean.TRUE.equals(first(prefs.getRemindersEnabledFlow())));
        // The stored list holds exactly the picked app, with its package name and label.
        assertEquals(List.of(new UsageReminderApp("com.example.maps", "Maps")), first(prefs.getReminderAppsFlow()));
    }

    @Test
    public void modelCardRetriesAFailedAssetUntilReady() throws Exception {
        // With the flag set to true, the test expects the card to show a failure carrying "HTTP
        // 500".
        server = AssetDownloadManagerTest.serveModels(AssetDownloadManagerTest.catalogFiles(), new AtomicBoolean(true),
                new ConcurrentHashMap<>());

        // PetLauncher's hand-off with the models missing opens the download card.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.START_PET)).setup().get();
        // The START_PET hand-off lands on the models route when no models are installed.
        assertEquals("models", activity.navController.getCurrentDestination().getRoute());
        runUntil(() -> texts(activity).contains("Download failed"));
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.contains("HTTP 500")));

        // No idle after this click: the download card's animation would keep the looper from going
        // idle, so runUntil takes over.
        clickNode(find(merged(activity), SemanticsActions.INSTANCE.getOnClick(), "Retry"), false);
        runUntil(() -> texts(activity).contains("All models are ready"));
        ModelManager models = new ModelManager(activity);
        // Every asset in the catalog must be installed after the retry, not only the one that
        // failed.
        for (AssetSpec spec : AssetCatalog.assets) {
            assertTrue(spec.id, models.isInstalled(spec.id));
        }
        assertTrue(new File(models.modelDir("lfm2.5-1.2b-instruct"), "LFM2.5-1.2B-Instruct_int4_gpu.litertlm").isFile());
    }

    /**
     * Reads a flow's first value, waiting at most 200 ms and returning null on timeout.
     */
    private static Object first(Flow<?> flow) {
        try {
            // Bounded, so a read that waits on the main looper lets waitFor run it and try again.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(200L,
                            (timeoutScope, timeoutContinuation) -> FlowKt.first(flow, timeoutContinuation), continuation));
        } catch (InterruptedException e) {
            // runBlocking can throw InterruptedException; it is rethrown as an AssertionError so
            // callers need not declare it.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper a frame at a time until the condition holds (background work posts back
     * to it; screen changes wait for the next frame).
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            // Advances the looper's clock by 20 ms on each round, so delayed tasks and frame
            // callbacks become due and run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // The deadline is 30 seconds of wall time, whatever the looper's clock has reached.
        throw new AssertionError("timed out");
    }

    /**
     * Runs the main looper one task at a time until the condition holds: the download card's
     * indeterminate bar animates without end, so the looper is never idled while it may show.
     */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < deadline) {
            // At most 20 tasks per round, so a looper that never empties still gets back to check
            // the condition.
            for (int i = 0; i < 20 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Invokes the node's OnClick action directly. idle chooses whether the main looper is then run
     * until idle; pass false while an endless animation may be showing.
     */
    private static void clickNode(SemanticsNode node, boolean idle) {
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        if (idle) {
            idle();
        }
    }
}
