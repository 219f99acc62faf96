package app.pet

import app.feedback.AppPreferences
import kotlinx.coroutines.flow.first

class PersonaStore(val store: AppPreferences) {

    /**
     * Built-in default persona, so current returns a config before savePersona has published
     * one. Zero silence bounds and zero steps are the starting values.
     */
    private val personaFlow: a5.W_2 =
        a5.H_2.c(
            PersonaConfig(
                name = "Mochi",
                description = "Warm, playful, curious. ",
                sttModelId = "sherpa-onnx-moonshine-base-en-quantized-2026-02-27",
                ttsModelId = "kitten-nano-en-v0_8-int8",
                speakerId = 1,
                speed = 1.0f,
                pitch = 1.1f,
                sttRate = 0.5f,
                submitSilenceMs = 1.5f,
                voiceGain = 1.05f,
                minSilenceSec = 0f,
                maxSilenceSec = 0f,
                numSteps = 0,
            ),
        )


    init {
        val defaultDispatcher = X4.H_2.a
        val scope = X4.x_2.b(a4.l.L(X4.x_2.c(), f5.d_2.j))
        // Hands this store to PersonaInitJob from the constructor. current can still return the
        // defaults above until a stored config is published.
        X4.x_2.t(scope, null, null, PersonaInitJob(this, null), 3)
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
        val speed = store.ttsVolumeFlow.first()
        val pitch = store.ttsSpeedFlow.first()
        val sttRate = store.readVadThreshold()
        val submitSilenceMs = store.readVadMinSilenceSec()
        val voiceGain = store.readRepetitionPenalty()
        val minSilenceSec = store.readPresencePenalty()
        val maxSilenceSec = store.readFrequencyPenalty()
        val numSteps = store.readNoRepeatNgramSize()
        val config = PersonaConfig(
            name = name,
            description = description,
            sttModelId = sttModelId,
            ttsModelId = ttsModelId,
            speakerId = speakerId,
            speed = speed,
            pitch = pitch,
            sttRate = sttRate,
            submitSilenceMs = submitSilenceMs,
            voiceGain = voiceGain,
            minSilenceSec = minSilenceSec,
            maxSilenceSec = maxSilenceSec,
            numSteps = numSteps,
        )
        // The config is fully built before it is published, so current never sees a partly
        // filled one.
        personaFlow.value = config
    }

    /**
     * The cast holds because this class only ever publishes PersonaConfig values.
     */
    fun current(): PersonaConfig = personaFlow.value as PersonaConfig

}
