/*
 * Saves the text-to-speech speed to the app's DataStore as a launchable block. invoke ignores its
 * first argument and starts update on the continuation passed second, returning Unit or the
 * suspension marker.
 */
package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.AppPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.feedback.DataStoreHolder
import app.feedback.asEdit
import app.feedback.TtsSpeedSetter

/**
 * Writes the TTS speed in one DataStore edit via TtsSpeedSetter.
 */
internal class SaveTtsSpeedTask(private val viewModel: SettingsViewModel, private val speed: Float, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    private val prefs: AppPreferences get() = viewModel.prefs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::update.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    /**
     * The float goes to TtsSpeedSetter unchanged; no range is checked here.
     */
    suspend fun update() { DataStoreHolder.getDataStore(prefs.context).edit(TtsSpeedSetter(speed, null).asEdit()) }
}
