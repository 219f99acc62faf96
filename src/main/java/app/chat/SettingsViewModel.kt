package app.chat

import androidx.lifecycle.ViewModel
import app.feedback.AppPreferences

/**
 * ViewModel exposing the settings flows read from AppPreferences.
 */
class SettingsViewModel(
    internal val prefs: AppPreferences,
) : ViewModel() {
    /**
     * These flows come straight from AppPreferences and are not cached or transformed here.
     */
    @JvmField val enabledFlow = prefs.enabledFlow
    @JvmField val intervalFlow = prefs.intervalFlow
    @JvmField val sensitivityFlow = prefs.sensitivityFlow
    @JvmField val limitFlow = prefs.limitFlow
    @JvmField val messageFlow = prefs.messageFlow
}
