package app.chat

import androidx.lifecycle.ViewModel
import app.feedback.AppPreferences
import app.feedback.PetLauncher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The voice/listening panel's view model (route customize, CustomizePanelContent). Its four sliders
 * are the TTS volume, the TTS speed, the VAD threshold and the VAD minimum silence, read with the
 * clamps and defaults of their readers.
 */
class CustomizeViewModel(@JvmField val prefs: AppPreferences) : ViewModel() {
    @JvmField val ttsVolumeFlow: Flow<Float> = prefs.ttsVolumeFlow
    @JvmField val ttsSpeedFlow: Flow<Float> = prefs.ttsSpeedFlow
    @JvmField val vadThresholdFlow: Flow<Float> = prefs.data.map { (it[PetLauncher.vadThresholdKey] ?: 0.5f).coerceIn(0.3f, 0.8f) }
    @JvmField val vadMinSilenceFlow: Flow<Float> = prefs.mapped(1).map { it as Float }
}
