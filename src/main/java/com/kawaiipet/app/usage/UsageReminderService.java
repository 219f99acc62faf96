package com.kawaiipet.app.usage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The foreground service that watches app usage for the reminders. Only the class itself is used
 * so far (PostHogSupport.syncUsageReminderService starts and stops it); its members come with the
 * usage-reminder work.
 */
public class UsageReminderService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
