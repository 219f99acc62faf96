package app.pet

import java.util.concurrent.atomic.AtomicBoolean

class RunSessionJob(
    private val service: VoiceService,
    private val text: String,
    private val started: AtomicBoolean,
    private val lastSpoken: B3.v_2,
    private val sentenceSent: AtomicBoolean,
    private val channel: Z4.d_2,
) {
    suspend fun run(): Any? {
        return service.assistant.respond(
            text = text,
            processUserSpeech = { words ->

                val trimmed = V4.k_2.A0(words).toString()
                if (trimmed.length > 0) {
                    // Input that trims to nothing is dropped and never reaches processUserInput.
                    ProcessInputCoroutine.processUserInput(service, started, trimmed, false)
                }
            },
            processResponse = { sentence ->

                val trimmed = V4.k_2.A0(sentence).toString()
                // Skip empty text and a repeat of the last text (case-insensitive)
                if (trimmed.isNotEmpty() && !trimmed.equals(lastSpoken.h as String?, ignoreCase = true)) {
                    // Remember this text so a next response equal to it, ignoring case, is not
                    // spoken twice.
                    lastSpoken.h = trimmed
                    val dispatcher = d5.n_2.a.immediate
                    // SpeakStartJob is handed to the dispatcher. The same text is also sent to the
                    // channel below.
                    kotlinx.coroutines.withContext(dispatcher, SpeakStartJob(started, service, trimmed, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    sentenceSent.set(true)
                    // Fall back to the suspending call when the immediate one fails
                    if ((channel.g(trimmed)) is Z4.j_2) {
                        (channel as kotlinx.coroutines.channels.SendChannel<String>).send(trimmed)
                    }
                }
            },
        )
    }
}
