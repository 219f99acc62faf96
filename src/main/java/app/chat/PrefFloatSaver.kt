package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.AppPreferences
import app.feedback.DataStoreHolder
import app.feedback.asEdit
import app.feedback.TtsVolumeSetter

/**
 * Writes the TTS volume in one DataStore edit.
 */
internal class PrefFloatSaver(private val prefs: AppPreferences, private val volume: Float) {
    suspend fun save() { DataStoreHolder.getDataStore2(prefs.context).edit(TtsVolumeSetter(volume, null).asEdit()) }
}
