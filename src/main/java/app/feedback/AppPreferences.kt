package app.feedback

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.llm.MemoryParagraph
import app.usage.reminder.UsageReminderApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's settings over the one DataStore of DataStoreHolder, with PetLauncher's keys. Each
 * reader gives the default and the clamp of MappingCollector's case for that key; FlowMapper reads
 * the reminder list and the VAD minimum silence.
 */
class AppPreferences(@JvmField val context: Context) {

    private val store = DataStoreHolder.getDataStore(context)

    /** The versioned edits, once per instance, before anything is read. */
    private val migrated = CoroutineScope(SupervisorJob() + Dispatchers.IO).async { migrate() }

    /** Every setting, read after the migrations have run. */
    val data: Flow<Preferences> = flow {
        migrated.await()
        emitAll(store.data)
    }

    // One edit each, in this order. MemoryParagraphDefaults is not run: with its empty text it
    // would replace the stored memory paragraph with an empty one on every start.
    private suspend fun migrate() {
        store.edit(TtsVolumeMigration(2, null).asEdit())
        store.edit(LlmSamplerDefaults(2, null).asEdit())
        store.edit(PersonalityDefaults(2, null).asEdit())
        store.edit(SttModelMigration(2, null).asEdit())
    }

    // pet_name (MappingCollector case 14).
    val nameFlow: Flow<String> = data.map { it[PetLauncher.petNameKey] ?: "Mochi" }

    // personality (case 24).
    val personalityFlow: Flow<String> = data.map { it[PetLauncher.personalityKey] ?: "Warm, playful, curious. " }

    // tts_model_id (case 23): ids missing from ttsCatalog fall back to the default model.
    val ttsModelIdFlow: Flow<String> = data.map {
        val modelId = it[PetLauncher.ttsModelIdKey] ?: "kitten-nano-en-v0_8-int8"
        if (modelId in ttsCatalog) modelId else "kitten-nano-en-v0_8-int8"
    }

    // tts_speaker_id (case 25).
    val speakerIdFlow: Flow<Int> = data.map { it[PetLauncher.ttsSpeakerIdKey] ?: 1 }

    // tts_volume (case 26).
    val ttsVolumeFlow: Flow<Float> = data.map { (it[PetLauncher.ttsVolumeKey] ?: 1.0f).coerceIn(0.2f, 1.0f) }

    // tts_speed (case 27).
    val ttsSpeedFlow: Flow<Float> = data.map { (it[PetLauncher.ttsSpeedKey] ?: 1.1f).coerceIn(0.8f, 1.5f) }

    // usage_reminder_enabled (case 20).
    val remindersEnabledFlow: Flow<Boolean> = data.map { it[PetLauncher.usageReminderEnabledKey] ?: false }

    // The reminder targets (FlowMapper mode 0).
    @Suppress("UNCHECKED_CAST")
    val reminderAppsFlow: Flow<List<UsageReminderApp>> = mapped(0) as Flow<List<UsageReminderApp>>

    // usage_reminder_limit_minutes (case 21).
    val reminderLimitMinutesFlow: Flow<Int> = data.map { (it[PetLauncher.usageReminderLimitMinutesKey] ?: 30).coerceIn(1, 120) }

    internal fun mapped(mode: Int): Flow<Any> = flow { data.collect(FlowMapper(this, this@AppPreferences, mode)) }

    suspend fun setRemindersEnabled(enabled: Boolean) {
        store.edit { it[PetLauncher.usageReminderEnabledKey] = enabled }
    }

    // usage_reminder_limit_minutes, in the reader's range 1 to 120.
    suspend fun setReminderLimitMinutes(minutes: Int) {
        store.edit { it[PetLauncher.usageReminderLimitMinutesKey] = minutes.coerceIn(1, 120) }
    }

    /** Stores at most five targets as the JSON list that FlowMapper reads. */
    suspend fun saveReminderApps(apps: List<UsageReminderApp>) {
        val json = JSONArray()
        apps.take(5).forEach { json.put(JSONObject().put("packageName", it.packageName).put("label", it.label)) }
        store.edit { it[PetLauncher.usageReminderTargetsJsonKey] = json.toString() }
    }

    /**
     * Marks the memory paragraph as taken in: MemoryPipeline calls this once the paragraph is in
     * the memory store, and FlushCoroutine once everything is forgotten, so it is removed and not
     * indexed again.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearMemoryParagraph() {
        store.edit { it.remove(PetLauncher.memoryParagraphKey as Any as Preferences.Key<String>) }
    }

    // The one-shot readers (PersonaStore, ChatEngine, MemoryPipeline and the overlay's model check
    // read them); each has its frame, Read...Continuation.

    // memory_paragraph (case 19): normalized, then sanitized to 250 characters a line, 1500 in all.
    suspend fun readMemoryParagraph(): String = MemoryParagraph.sanitize(
        250,
        MemoryParagraph.normalizeParagraph(data.first()[PetLauncher.memoryParagraphKey] ?: ""),
        1500,
    )

    // personality (case 24).
    suspend fun readPersonality(): String = personalityFlow.first()

    // stt_model_id (case 22): ids missing from sttCatalog fall back to the default model.
    suspend fun readSttModelId(): String {
        val modelId = data.first()[PetLauncher.sttModelIdKey] ?: "sherpa-onnx-moonshine-base-en-quantized-2026-02-27"
        return if (modelId in sttCatalog) modelId else "sherpa-onnx-moonshine-base-en-quantized-2026-02-27"
    }

    // vad_threshold (case 28).
    suspend fun readVadThreshold(): Float = (data.first()[PetLauncher.vadThresholdKey] ?: 0.5f).coerceIn(0.3f, 0.8f)

    // vad_min_silence_sec (FlowMapper, any mode but 0).
    suspend fun readVadMinSilenceSec(): Float = mapped(1).first() as Float

    // llm_repetition_penalty (case 15).
    suspend fun readRepetitionPenalty(): Float = (data.first()[PetLauncher.llmRepetitionPenaltyKey] ?: 1.05f).coerceIn(1f, 2f)

    // llm_presence_penalty (case 16).
    suspend fun readPresencePenalty(): Float = (data.first()[PetLauncher.llmPresencePenaltyKey] ?: 0f).coerceIn(0f, 2f)

    // llm_frequency_penalty (case 17).
    suspend fun readFrequencyPenalty(): Float = (data.first()[PetLauncher.llmFrequencyPenaltyKey] ?: 0f).coerceIn(0f, 2f)

    // llm_no_repeat_ngram_size (case 18).
    suspend fun readNoRepeatNgramSize(): Int = (data.first()[PetLauncher.llmNoRepeatNgramSizeKey] ?: 0).coerceIn(0, 8)

    // tts_model_id (case 23) read once, the twin of readSttModelId.
    suspend fun readTtsModelId(): String = ttsModelIdFlow.first()

    companion object {
        /** Every stored key, as PetLauncher names them. */
        @JvmField
        val KEYS: Set<Preferences.Key<*>> = setOf(
            PetLauncher.petNameKey, PetLauncher.sttModelIdKey, PetLauncher.ttsModelIdKey,
            PetLauncher.personalityKey, PetLauncher.personalityVersionKey, PetLauncher.ttsSpeakerIdKey,
            PetLauncher.ttsVolumeKey, PetLauncher.ttsVolumeVersionKey, PetLauncher.ttsSpeedKey,
            PetLauncher.vadThresholdKey, PetLauncher.vadMinSilenceSecKey,
            PetLauncher.llmRepetitionPenaltyKey, PetLauncher.llmPresencePenaltyKey,
            PetLauncher.llmFrequencyPenaltyKey, PetLauncher.llmNoRepeatNgramSizeKey,
            PetLauncher.llmSamplerVersionKey, PetLauncher.memoryParagraphKey,
            PetLauncher.usageReminderEnabledKey, PetLauncher.usageReminderTargetsJsonKey,
            PetLauncher.usageReminderPackageKey, PetLauncher.usageReminderAppLabelKey,
            PetLauncher.usageReminderLimitMinutesKey,
        )

        // Retired personality texts and STT model ids. There are none, so these are empty, and
        // SttModelMigration, which consults the model ids, changes nothing.
        @JvmField val personalityNames: Set<String> = emptySet()
        @JvmField val sttModelAliases: Set<String> = emptySet()

        // The speech-recognition and voice models that AssetCatalog installs.
        @JvmField val sttCatalog: Set<String> = setOf("sherpa-onnx-moonshine-base-en-quantized-2026-02-27")
        @JvmField val ttsCatalog: Set<String> = setOf("kitten-nano-en-v0_8-int8")
    }
}

/** A one-shot edit lambda of this package (a SuspendLambda over MutablePreferences) as edit takes it. */
@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.asEdit() = this as suspend (MutablePreferences) -> Unit
