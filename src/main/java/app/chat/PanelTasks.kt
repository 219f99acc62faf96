package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.DataStoreHolder
import app.feedback.PetLauncher
import app.feedback.TtsSpeedSetter
import app.feedback.TtsVolumeSetter
import app.feedback.asEdit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The voice panel's slider tasks (SliderChangeListener): launch blocks built as
// (viewModel, value, null), each storing its value in one DataStore edit.

/** The TTS volume (tts_volume and its version), as the settings screen's volume slider. */
class UpdateTtsVolumeTask(private val viewModel: CustomizeViewModel, private val value: Float, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::save.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    suspend fun save() { DataStoreHolder.getDataStore(viewModel.prefs.context).edit(TtsVolumeSetter(value, null).asEdit()) }
}

/** The TTS speed (tts_speed). */
class UpdateTtsSpeedTask(private val viewModel: CustomizeViewModel, private val value: Float, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::save.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    suspend fun save() { DataStoreHolder.getDataStore(viewModel.prefs.context).edit(TtsSpeedSetter(value, null).asEdit()) }
}

/** The VAD threshold (vad_threshold). */
class UpdateVadThresholdTask(private val viewModel: CustomizeViewModel, private val value: Float, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::save.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    suspend fun save() { DataStoreHolder.getDataStore(viewModel.prefs.context).edit { it[PetLauncher.vadThresholdKey] = value } }
}

/** The VAD minimum silence in seconds (vad_min_silence_sec). */
class UpdateVadMinSilenceTask(private val viewModel: CustomizeViewModel, private val value: Float, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::save.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    suspend fun save() { DataStoreHolder.getDataStore(viewModel.prefs.context).edit { it[PetLauncher.vadMinSilenceSecKey] = value } }
}
