/*
 * Runs synthesis on the Default dispatcher and playback on IO concurrently, joined through a
 * bounded channel of sample chunks.
 */
package app.audio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SynthesisPipeline(
    private val engine: AudioPipeline,
    private val generation: Int,
    private val sentences: ReceiveChannel<String>,
    private val speakerId: Int,
    private val speed: Float,
) {
    suspend fun run() = coroutineScope {
        // With capacity 4, the synthesizer suspends on send once four chunks are waiting.
        val channel = Channel<FloatArray>(4)
        val playback = launch(Dispatchers.IO) { engine.checkGeneration(generation, channel) }
        val synthJob = launch(Dispatchers.Default) {
            ChunkSynthesizer(sentences, engine, generation, speakerId, speed, channel).run()
        }
        synthJob.join()
        playback.join()
    }
}
