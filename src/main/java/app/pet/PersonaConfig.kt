package app.pet

/**
 * One snapshot of the voice and LLM settings, as PersonaStore publishes it. The stored settings
 * behind the fields are, in order: pet_name, personality, stt_model_id, tts_model_id,
 * tts_speaker_id, tts_volume, tts_speed, vad_threshold, vad_min_silence_sec,
 * llm_repetition_penalty, llm_presence_penalty, llm_frequency_penalty and
 * llm_no_repeat_ngram_size. The chat side (ChatReplyRunner, ChatEngine) reads the name as petName.
 */
data class PersonaConfig(
    val name: String,
    val description: String,
    val sttModelId: String,
    val ttsModelId: String,
    val speakerId: Int,
    val volume: Float,
    val speed: Float,
    val vadThreshold: Float,
    val vadMinSilence: Float,
    val repetitionPenalty: Float,
    val presencePenalty: Float,
    val frequencyPenalty: Float,
    val noRepeatNgramSize: Int,
) {
    val petName: String get() = name
}
