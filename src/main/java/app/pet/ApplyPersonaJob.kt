package app.pet

class ApplyPersonaJob(
    private val service: VoiceService,
    private val channel: Z4.d_2,
) {
    suspend fun run() {
        // The persona is read at playback time, so saved voice settings apply on the next run.
        val persona = service.personaStore.current()
        // streamSpeech's pitch is the volume setting and its rate the speed (PersonaConfig's speed and pitch).
        service.speechOutput.streamSpeech(
            source = channel as kotlinx.coroutines.channels.Channel<String>,
            sampleRate = persona.speakerId,
            pitch = persona.speed,
            rate = persona.pitch,
        )
    }
}
