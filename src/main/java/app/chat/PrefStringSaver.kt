package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.AppPreferences
import app.feedback.DataStoreHolder
import app.feedback.asEdit
import app.feedback.PersonalitySetter

/**
 * Writes the personality string in one DataStore edit via PersonalitySetter.
 */
internal class PrefStringSaver(private val prefs: AppPreferences, private val personality: String) {
    suspend fun save() { DataStoreHolder.getDataStore2(prefs.context).edit(PersonalitySetter(personality, null).asEdit()) }
}
