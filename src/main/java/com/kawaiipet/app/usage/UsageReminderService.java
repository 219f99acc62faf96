package com.kawaiipet.app.usage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.analytics.support.PostHogSupport;
import app.feedback.AppPreferences;
import app.usage.reminder.CheckUsageContinuation;
import app.usage.reminder.LoadReminderAppsContinuation;
import app.usage.reminder.UsageContext;
import app.usage.reminder.UsageReminderApp;
import app.usage.reminder.UsageReminderUtils;
import app.usage.reminder.UsageStatsTracker;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The foreground service that watches app usage for the reminders. PostHogSupport's
 * syncUsageReminderService (reached as postHogSupport below) starts it while reminders are on, the
 * list is not empty and usage access is allowed, and stops it otherwise.
 * While it runs it checks today's foreground time of the listed apps once a minute (checkUsage) and
 * posts one reminder a day for each app that has reached the limit minutes.
 */
public class UsageReminderService extends Service {

    /** The companion object: its syncUsageReminderService is the service sync. */
    public static final PostHogSupport postHogSupport = new PostHogSupport(0);

    /** The notification channel of the running notice and the reminders. */
    public static final String CHANNEL_ID = "usage_reminder";

    /** The running notice's id (UsageReminderUtils.startForegroundNotification posts it). */
    public static final int FOREGROUND_ID = 2;

    static final long CHECK_INTERVAL_MS = 60_000L;

    AppPreferences prefs;
    UsageContext usage;
    /** The limit that loadReminderApps read last (usage_reminder_limit_minutes). */
    int limitMinutes = 30;
    /** Packages reminded on remindedDay; a new day starts an empty set. */
    final Set<String> remindedToday = new HashSet<>();
    long remindedDay = -1L;

    private CoroutineScope scope;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ticking;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            final UsageReminderService service = UsageReminderService.this;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2<Object, Object, Object>) (s, c) -> checkUsage(service, (Continuation) c));
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new AppPreferences(getApplicationContext());
        usage = new UsageContext(getApplicationContext(), new UsageStatsTracker(getApplicationContext()));
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Usage reminders", NotificationManager.IMPORTANCE_DEFAULT));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UsageReminderUtils.startForegroundNotification(this, new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle("Usage reminder is on")
                .setContentText("Your pet keeps an eye on today's app time.")
                .setOngoing(true)
                .build());
        if (!ticking) {
            ticking = true;
            handler.post(tick);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        ticking = false;
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * suspend fun loadReminderApps(): the listed apps while reminders are on (an empty list when they
     * are off), reading the limit minutes too. The frame is LoadReminderAppsContinuation (label 1:
     * enabled read, 2: apps read, 3: limit read).
     */
    public final Object loadReminderApps(Continuation continuation) {
        final LoadReminderAppsContinuation frame;
        if (continuation instanceof LoadReminderAppsContinuation && (((LoadReminderAppsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadReminderAppsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadReminderAppsContinuation(this, continuation);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = FlowKt.first(prefs.getRemindersEnabledFlow(), frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                frame.isActive = (Boolean) result;
                if (!frame.isActive) {
                    return Collections.emptyList();
                }
                frame.label = 2;
                result = FlowKt.first(prefs.getReminderAppsFlow(), frame);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                frame.apps = (List) result;
                frame.label = 3;
                result = FlowKt.first(prefs.getReminderLimitMinutesFlow(), frame);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                limitMinutes = (Integer) result;
                return frame.apps;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * suspend fun checkUsage(): reads today's foreground time of the listed apps and reminds once a
     * day for each app at or over the limit. The frame is CheckUsageContinuation (label 1: the
     * apps loaded).
     */
    public static Object checkUsage(UsageReminderService service, Continuation continuation) {
        final CheckUsageContinuation frame;
        if (continuation instanceof CheckUsageContinuation && (((CheckUsageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CheckUsageContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CheckUsageContinuation(service, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = service.loadReminderApps(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        @SuppressWarnings("unchecked")
        final List<UsageReminderApp> apps = (List<UsageReminderApp>) result;
        if (apps.isEmpty()) {
            return Unit.INSTANCE;
        }
        final long now = System.currentTimeMillis();
        final long dayStart = UsageStatsTracker.startOfDay(now);
        synchronized (service.remindedToday) {
            if (service.remindedDay != dayStart) {
                service.remindedDay = dayStart;
                service.remindedToday.clear();
            }
            final Set<String> packages = new HashSet<>();
            for (UsageReminderApp app : apps) {
                packages.add(app.packageName);
            }
            final Map<String, Long> usedMs = service.usage.usageStatsTracker.foregroundTime(packages, dayStart, now);
            final long limitMs = service.limitMinutes * 60_000L;
            for (UsageReminderApp app : apps) {
                final Long used = usedMs.get(app.packageName);
                if (used != null && used >= limitMs && service.remindedToday.add(app.packageName)) {
                    service.remind(app, used / 60_000L);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** One reminder notification per app (its id from the package name, never the running notice's). */
    void remind(UsageReminderApp app, long usedMinutes) {
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle("Time for a break")
                .setContentText("You've used " + app.label + " for " + usedMinutes + " minutes today (limit "
                        + limitMinutes + " min).")
                .setAutoCancel(true)
                .build();
        int id = app.packageName.hashCode();
        getSystemService(NotificationManager.class).notify(id == FOREGROUND_ID ? id + 1 : id, notification);
    }
}
