/*
 * Speaks text sentence by sentence: a child coroutine splits it and fills the channel while
 * speakSentences consumes that channel at the same time.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.sendTranscript(
    pipeline: AudioPipeline,
    sentences: Channel<String>,
    speakerId: Int?,
    volume: Float?,
    speed: Float?,
    text: String
) {
    // Feed sentences while they are being spoken
    launch { sendSentences(text, sentences) }
    pipeline.speakSentences(sentences, speakerId, volume, speed)
}
