package app.pet

import app.feedback.AppPreferences
import coroutines.Builders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class PersonaStore(val store: AppPreferences) {

    /**
     * Built-in default persona, so current returns a config before savePersona has published
     * one. Zero presence and frequency penalties and no n-gram limit are the starting values.
     */
    private val personaFlow: MutableStateFlow<PersonaConfig> =
        MutableStateFlow(
            PersonaConfig(
                name = "Mochi",
                description = "Warm, playful, curious. ",
                sttModelId = "sherpa-onnx-moonshine-base-en-quantized-2026-02-27",
                ttsModelId = "kitten-nano-en-v0_8-int8",
                speakerId = 1,
                volume = 1.0f,
                speed = 1.1f,
                vadThreshold = 0.5f,
                vadMinSilence = 1.5f,
                repetitionPenalty = 1.05f,
                presencePenalty = 0f,
                frequencyPenalty = 0f,
                noRepeatNgramSize = 0,
            ),
        )


    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Hands this store to PersonaInitJob from the constructor. current can still return the
        // defaults above until a stored config is published.
        Builders.launch(scope, null, null, PersonaInitJob(this, null), 3)
    }

    // Reads every persona setting from the preferences and publishes the result
    suspend fun savePersona() {
        // Each setting is read separately. A change made between two reads can mix old and new
        // values in one config.
        val name = store.nameFlow.first()
        val description = store.readPersonality()
        val sttModelId = store.readSttModelId()
        val ttsModelId = store.ttsModelIdFlow.first()
        val speakerId = store.speakerIdFlow.first()
        val volume = store.ttsVolumeFlow.first()
        val speed = store.ttsSpeedFlow.first()
        val vadThreshold = store.readVadThreshold()
        val vadMinSilence = store.readVadMinSilenceSec()
        val repetitionPenalty = store.readRepetitionPenalty()
        val presencePenalty = store.readPresencePenalty()
        val frequencyPenalty = store.readFrequencyPenalty()
        val noRepeatNgramSize = store.readNoRepeatNgramSize()
        val config = PersonaConfig(
            name = name,
            description = description,
            sttModelId = sttModelId,
            ttsModelId = ttsModelId,
            speakerId = speakerId,
            volume = volume,
            speed = speed,
            vadThreshold = vadThreshold,
            vadMinSilence = vadMinSilence,
            repetitionPenalty = repetitionPenalty,
            presencePenalty = presencePenalty,
            frequencyPenalty = frequencyPenalty,
            noRepeatNgramSize = noRepeatNgramSize,
        )
        // The config is fully built before it is published, so current never sees a partly
        // filled one.
        personaFlow.value = config
    }

    fun current(): PersonaConfig = personaFlow.value

}
