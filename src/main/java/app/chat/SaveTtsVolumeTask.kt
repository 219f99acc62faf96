/*
 * Saves the text-to-speech volume to the app's DataStore as a launchable block. invoke ignores its
 * first argument and starts save on the continuation passed second, returning Unit or the
 * suspension marker.
 */
package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.AppPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.feedback.DataStoreHolder
import app.feedback.asEdit
import app.feedback.TtsVolumeSetter

/**
 * Writes the TTS volume in one DataStore edit.
 */
internal class SaveTtsVolumeTask(private val viewModel: SettingsViewModel, private val volume: Float, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    private val prefs: AppPreferences get() = viewModel.prefs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::save.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    /**
     * The volume goes to TtsVolumeSetter unchecked, and edit suspends until the write completes.
     */
    suspend fun save() { DataStoreHolder.getDataStore(prefs.context).edit(TtsVolumeSetter(volume, null).asEdit()) }
}
