/*
 * Checks the usage reminder service end to end under Robolectric, with faked usage data and real
 * app preferences. The test clears the DataStore, then saves two watched apps, a 5-minute limit
 * and reminders turned on. It adds foreground events to the shadow UsageStatsManager and starts
 * the service. It then waits for the first background check to post a reminder, and finally runs
 * checkUsage again by hand. The helper await runs each Kotlin suspend call to completion from
 * Java, so the steps happen in order.
 */
package com.kawaiipet.app.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.feedback.AppPreferences;
import app.feedback.DataStoreHolder;
import app.usage.reminder.UsageReminderApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsageReminderServiceTest {

    /**
     * The same Robolectric application is given to DataStoreHolder, AppPreferences and the system
     * services, so they all see the same preferences and events.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void runningServiceRemindsOnceForTheAppOverTheLimit() throws Exception {
        // Clears every stored preference first, so values left by another test cannot change the
        // app list, limit or switch. The edit lambda never suspends and returns Unit at once.
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (preferences, editContinuation) -> {
            ((MutablePreferences) preferences).clear();
            return Unit.INSTANCE;
        }, c));
        AppPreferences prefs = new AppPreferences(context);
        await(c -> prefs.saveReminderApps(Arrays.asList(
                new UsageReminderApp("com.example.maps", "Maps"),
                new UsageReminderApp("com.example.news", "News")), c));
        // With a 5-minute limit, Maps at 8 minutes is over it and News is under it.
        await(c -> prefs.setReminderLimitMinutes(5, c));
        await(c -> prefs.setRemindersEnabled(true, c));

        // Today: Maps in front for 8 minutes, News for 2 (under the limit), Chat (not listed) for 20.
        long now = System.currentTimeMillis();
        UsageStatsManager usm = context.getSystemService(UsageStatsManager.class);
        shadowOf(usm).addEvent("com.example.chat", now - 25 * 60_000L, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.chat", now - 5 * 60_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        // Maps runs from 10 minutes ago to 2 minutes ago, which is the 8 minutes the reminder text
        // must show. Chat's 20 minutes is not watched, so it must not be reminded.
        shadowOf(usm).addEvent("com.example.maps", now - 10 * 60_000L, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.maps", now - 2 * 60_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        // News has one closed 30-second stretch and a second resume with no pause, so it is still
        // in front at now.
        shadowOf(usm).addEvent("com.example.news", now - 90_000L, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.news", now - 60_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(usm).addEvent("com.example.news", now - 30_000L, UsageEvents.Event.ACTIVITY_RESUMED);

        // create() then startCommand(flags 0, startId 1) runs onStartCommand. The next assert
        // checks that the service went to the foreground with its own notification id.
        UsageReminderService service = Robolectric.buildService(UsageReminderService.class).create().startCommand(0, 1).get();
        assertEquals(UsageReminderService.FOREGROUND_ID, shadowOf(service).getLastForegroundNotificationId());

        // The first check runs at once (main looper), on the IO dispatcher.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Polls for up to 5 seconds. Each round idles the main looper so posted work runs, sleeps
        // 20 ms so the background check can finish, and then reads the active notifications again.
        List<Notification> reminders = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 5000;
        while (reminders.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            reminders = reminders(manager);
        }
        // Exactly one reminder is posted: for Maps only, not for News or Chat.
        assertEquals(1, reminders.size());
        Notification reminder = reminders.get(0);
        assertEquals(UsageReminderService.CHANNEL_ID, reminder.getChannelId());
        String text = reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text is passed as the failure message, so a failing run shows what was posted.
        assertTrue(text, text.contains("Maps") && text.contains("8 minutes"));

        // The next check the same day does not remind again.
        await(c -> UsageReminderService.checkUsage(service, c));
        // Still one non-foreground notification after the second check on the same day.
        assertEquals(1, reminders(manager).size());
    }

    /**
     * Lists the active notifications without the service's foreground one, matched by id, so only
     * reminders are counted.
     */
    private static List<Notification> reminders(NotificationManager manager) {
        List<Notification> reminders = new ArrayList<>();
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (posted.getId() != UsageReminderService.FOREGROUND_ID) {
                reminders.add(posted.getNotification());
            }
        }
        return reminders;
    }

    /**
     * Runs a suspend call from Java: runBlocking hands its continuation to call and blocks this
     * thread until the call returns, then gives back its result.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
