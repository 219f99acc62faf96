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
    @JvmField val enabledFlow = prefs.nameFlow
    @JvmField val intervalFlow = prefs.personalityFlow
    @JvmField val sensitivityFlow = prefs.speakerIdFlow
    @JvmField val limitFlow = prefs.ttsVolumeFlow
    @JvmField val messageFlow = prefs.ttsSpeedFlow
}
