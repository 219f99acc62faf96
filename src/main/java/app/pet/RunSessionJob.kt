/*
 * Passes one text to the assistant and handles its two callbacks: non-blank user speech goes to
 * input processing, and each new response sentence is started on the main thread, flagged as sent,
 * then queued on the channel.
 */
package app.pet

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

class RunSessionJob(
    private val service: VoiceService,
    private val text: String,
    private val started: AtomicBoolean,
    private val lastSpoken: Ref.ObjectRef<Any?>,
    private val sentenceSent: AtomicBoolean,
    private val channel: Channel<String>,
) {
    suspend fun run(): Any? {
        return service.assistant.respond(
            text = text,
            processUserSpeech = { words ->

                val trimmed = words.trim()
                if (trimmed.length > 0) {
                    ProcessInputCoroutine.processUserInput(service, started, trimmed, false)
                }
            },
            processResponse = { sentence ->

                val trimmed = sentence.trim()
                // Skip empty text and a repeat of the last text (case-insensitive)
                if (trimmed.isNotEmpty() && !trimmed.equals(lastSpoken.element as String?, ignoreCase = true)) {
                    // Recorded before speaking, so a repeat arriving in the next callback is
                    // already skipped.
                    lastSpoken.element = trimmed
                    val dispatcher = Dispatchers.Main.immediate
                    // withContext suspends until SpeakStartJob finishes, so the sentence is queued
                    // only after that step has run.
                    kotlinx.coroutines.withContext(dispatcher, SpeakStartJob(started, service, trimmed, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    sentenceSent.set(true)
                    // Fall back to the suspending call when the immediate one fails
                    if (channel.trySend(trimmed).isFailure) {
                        // When the buffer is full, send suspends until room frees up instead of
                        // dropping the sentence.
                        channel.send(trimmed)
                    }
                }
            },
        )
    }
}
