package app.pet

/**
 * One snapshot of the voice and LLM settings, as PersonaStore publishes it. The field names are
 * PersonaStore's; the stored settings behind them are, in order: pet_name, personality,
 * stt_model_id, tts_model_id, tts_speaker_id, tts_volume, tts_speed, vad_threshold,
 * vad_min_silence_sec, llm_repetition_penalty, llm_presence_penalty, llm_frequency_penalty and
 * llm_no_repeat_ngram_size. The readers (AudioPipeline, ChatReplyRunner) use the names of the last
 * three properties.
 */
data class PersonaConfig(
    val name: String,
    val description: String,
    val sttModelId: String,
    val ttsModelId: String,
    val speakerId: Int,
    val speed: Float,
    val pitch: Float,
    val sttRate: Float,
    val submitSilenceMs: Float,
    val voiceGain: Float,
    val minSilenceSec: Float,
    val maxSilenceSec: Float,
    val numSteps: Int,
) {
    val petName: String get() = name
    val vadThreshold: Float get() = sttRate
    val vadMinSilence: Float get() = submitSilenceMs
}
