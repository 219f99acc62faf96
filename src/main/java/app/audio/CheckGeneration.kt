/*
 * Plays the audio channel at the secondary TTS sample rate unless generationId no longer equals
 * genId; the check runs once, before playback starts.
 */
package app.audio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

internal suspend fun AudioPipeline.checkGeneration(
    genId: Int,
    audio: Channel<FloatArray>
) {
    // Stop if a newer generation has started
    if (generationId.get() != genId) return
    val player = audioPlayer
    val sampleRate = secondaryTts.sampleRate
    withContext(Dispatchers.Default) {
        player.play(audio, sampleRate)
    }
}
