package app.chat

import androidx.lifecycle.ViewModel
import app.feedback.AppPreferences

/**
 * ViewModel exposing the settings flows read from AppPreferences.
 */
class SettingsViewModel(
    private val prefs: AppPreferences,
) : ViewModel() {
    /**
     * These flows come straight from AppPreferences and are not cached or transformed here.
     */
    val enabledFlow = prefs.enabledFlow
    val intervalFlow = prefs.intervalFlow
    val sensitivityFlow = prefs.sensitivityFlow
    val limitFlow = prefs.limitFlow
    val messageFlow = prefs.messageFlow
}
