/*
 * Converts each non-blank sentence from the input channel into audio samples and forwards every
 * non-empty result to the output channel in arrival order, stopping early once the engine's
 * request count no longer equals this instance's generation.
 */
package app.audio

import android.os.SystemClock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class ChunkSynthesizer(
    private val sentences: ReceiveChannel<String>,
    private val engine: AudioPipeline,
    private val generation: Int,
    private val speakerId: Int,
    private val speed: Float,
    private val channel: Channel<FloatArray>,
) {
    suspend fun run() {
        // The finally block closes the output channel on normal end, early break, exception or
        // cancellation, so the receiving side's loop can finish.
        try {
            val t0 = SystemClock.elapsedRealtime()
            var chunkIdx = 0
            for (sentence in sentences) {
                if (engine.requestCount.get() != generation) break
                val trimmed = sentence.trim()
                if (trimmed.isEmpty()) continue
                val samples = engine.ttsEngine.synthesize(trimmed, speakerId, speed)
                // Null or empty results are skipped before chunkIdx is incremented, so the latency
                // branch only fires for the first real audio.
                if (samples.isNullOrEmpty()) continue
                if (chunkIdx == 0) {
                    // Latency from start until the first synthesized chunk
                    val elapsed = SystemClock.elapsedRealtime() - t0
                    AppController.loggingEnabled
                    mapOf("firstAudioMs" to elapsed)
                }
                chunkIdx++
                channel.send(samples)
            }
        } finally { channel.close(null) }
    }
}
