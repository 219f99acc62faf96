/*
 * Streams channel text to speech output with the speaker, volume and speed read once from the
 * persona current at start.
 */
package app.pet

import kotlinx.coroutines.channels.Channel

class ApplyPersonaJob(
    private val service: VoiceService,
    private val channel: Channel<String>,
) {
    suspend fun run() {
        val persona = service.personaStore.current()
        service.speechOutput.streamSpeech(
            source = channel,
            speakerId = persona.speakerId,
            volume = persona.volume,
            speed = persona.speed,
        )
    }
}
