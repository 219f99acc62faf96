/*
 * Backs a screen for choosing which installed apps get usage reminders. Installed apps load once
 * at construction into a state flow with a loading flag, while selection, on/off state and the
 * minute limit come straight from AppPreferences flows. Each suspend mutator writes preferences
 * first and then calls syncService.
 */
package app.chat

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.AppPreferences
import app.feedback.DataStoreHolder
import app.feedback.asEdit
import app.feedback.UsageReminderReset
import app.usage.reminder.LaunchableAppsJob
import app.usage.reminder.UsageContext
import app.usage.reminder.UsageReminderApp
import com.kawaiipet.app.usage.UsageReminderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// ViewModel for the reminder-app picker. Handles loading the installed-apps
// list from UsageContext, toggling selections, and persisting reminder state
// back to AppPreferences.
class ReminderAppsViewModel(
    internal val appContext: Context,
    internal val prefs: AppPreferences,
    private val installedAppsRepository: UsageContext,
) : ViewModel() {

    val remindersEnabled = prefs.remindersEnabledFlow
    val reminderApps = prefs.reminderAppsFlow
    val reminderSettings = prefs.reminderLimitMinutesFlow

    private val appsState = MutableStateFlow<List<app.usage.reminder.LaunchableApp>>(emptyList())
    val apps = appsState.asStateFlow()

    private val loadingState = MutableStateFlow<Boolean>(false)
    val loading = loadingState.asStateFlow()

    init { loadApps() }

    // loadApps() queries installed apps on the IO dispatcher.
    // On error falls back to empty list.
    fun loadApps() {
        viewModelScope.launch {
            loadingState.value = true
            // Any exception from the job becomes an empty list, so the steps after it still run
            // and the loading flag is cleared on failure too.
            val loaded = runCatching {
                withContext(Dispatchers.IO) {
                    (LaunchableAppsJob(installedAppsRepository, null) as suspend CoroutineScope.() -> List<app.usage.reminder.LaunchableApp>)(this)
                }
            }.getOrElse { emptyList() }
            appsState.value = loaded
            loadingState.value = false
        }
    }

    suspend fun resetReminders() {
        // Applies the reset edit to the DataStore directly, then also turns reminders off before
        // syncing.
        DataStoreHolder.getDataStore(prefs.context).edit(UsageReminderReset(2, null).asEdit())
        prefs.setRemindersEnabled(false)
        syncService()
    }

    suspend fun removeApp(packageName: String) {
        // Reads one snapshot; an absent package still saves the same list and resyncs.
        val updated = prefs.reminderAppsFlow.first().filter { it.packageName != packageName }
        prefs.saveReminderApps(updated)
        // Turning reminders off when the last app goes keeps them from staying enabled with
        // nothing selected.
        if (updated.isEmpty()) prefs.setRemindersEnabled(false)
        syncService()
    }

    suspend fun setRemindersEnabled(enabled: Boolean) {
        prefs.setRemindersEnabled(enabled)
        syncService()
    }

    // The minute slider's setter (1 to 120, as the reader clamps it).
    suspend fun setLimitMinutes(minutes: Int) {
        prefs.setReminderLimitMinutes(minutes)
        syncService()
    }

    suspend fun addApp(app: app.usage.reminder.LaunchableApp) {
        val current = prefs.reminderAppsFlow.first()
        // Acts as a toggle: an app already in the list is removed, otherwise it is appended with
        // its label.
        val isAlreadySelected = current.any { it.packageName == app.packageName }
        val isRemoval = isAlreadySelected
        // New additions stop at five apps; e.g. with five selected, an unselected app returns here
        // without saving or syncing, while a selected one is still removed, leaving four.
        if (!isRemoval && current.size >= 5) return
        val newSet = if (isRemoval) {
            current.filter { it.packageName != app.packageName }
        } else {
            current + UsageReminderApp(app.packageName, app.label)
        }
        prefs.saveReminderApps(newSet)
        if (newSet.isEmpty()) prefs.setRemindersEnabled(false)
        syncService()
    }

    // syncService() syncs UsageReminderService with the current prefs after any state change.
    private suspend fun syncService() {
        // Runs only after the preference writes have returned, so the service sees new values.
        UsageReminderService.postHogSupport.syncUsageReminderService(appContext, prefs)
    }
}
