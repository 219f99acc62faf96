package app.chat

import android.content.Context
import app.feedback.AppPreferences
import com.kawaiipet.app.usage.UsageReminderService

/**
 * Makes the same service sync call that ReminderAppsViewModel makes after each change.
 */
internal class ReminderServiceStarter(private val context: Context, private val prefs: AppPreferences) {
    suspend fun start() { UsageReminderService.postHogSupport.syncUsageReminderService(context, prefs) }
}
