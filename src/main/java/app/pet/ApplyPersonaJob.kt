package app.pet

class ApplyPersonaJob(
    private val service: VoiceService,
    private val channel: Z4.d_2,
) {
    suspend fun run() {
        // The persona is read at playback time, so saved voice settings apply on the next run.
        val persona = service.personaStore.current()
        service.speechOutput.streamSpeech(
            source = channel as kotlinx.coroutines.channels.Channel<String>,
            speakerId = persona.speakerId,
            volume = persona.volume,
            speed = persona.speed,
        )
    }
}
