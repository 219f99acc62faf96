/*
 * Exposes five AppPreferences flows as plain JVM fields for a settings screen; it holds no state
 * of its own and adds no logic.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.feedback.AppPreferences

/**
 * ViewModel exposing the settings flows read from AppPreferences.
 */
class SettingsViewModel(
    internal val prefs: AppPreferences,
) : ViewModel() {
    @JvmField val petNameFlow = prefs.nameFlow
    @JvmField val personalityFlow = prefs.personalityFlow
    @JvmField val speakerIdFlow = prefs.speakerIdFlow
    @JvmField val ttsVolumeFlow = prefs.ttsVolumeFlow
    @JvmField val ttsSpeedFlow = prefs.ttsSpeedFlow
}
