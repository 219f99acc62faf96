package app.audio

import kotlinx.coroutines.channels.Channel

internal suspend fun sendSentences(
    text: String,
    sentences: Channel<String>
) {
    try {
        val trimmed = text.trim()
        val parts = SentenceSplitter.regex.split(trimmed).filter { !it.isBlank() }
        // Send the whole text when it does not split into several sentences
        for (part in if (parts.size <= 1) listOf(trimmed) else parts) {
            sentences.send(part)
        }
    } finally {
        // The channel is closed even on failure or cancellation, so the consumer is not left
        // waiting.
        sentences.close()
    }
}
