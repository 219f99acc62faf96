package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.AppPreferences
import app.feedback.DataStoreHolder
import app.feedback.asEdit
import app.feedback.TtsSpeakerSetter

/**
 * Writes the TTS speaker id in one DataStore edit.
 */
internal class PrefIntSaver(private val prefs: AppPreferences, private val speakerId: Int) {
    suspend fun save() { DataStoreHolder.getDataStore2(prefs.context).edit(TtsSpeakerSetter(speakerId, null).asEdit()) }
}
