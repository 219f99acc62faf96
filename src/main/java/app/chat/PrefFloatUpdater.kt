package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.AppPreferences
import app.feedback.DataStoreHolder
import app.feedback.asEdit
import app.feedback.TtsSpeedSetter

/**
 * Writes the TTS speed in one DataStore edit via TtsSpeedSetter.
 */
internal class PrefFloatUpdater(private val prefs: AppPreferences, private val speed: Float) {
    suspend fun update() { DataStoreHolder.getDataStore2(prefs.context).edit(TtsSpeedSetter(speed, null).asEdit()) }
}
