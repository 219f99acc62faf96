package app.pet

import java.util.concurrent.atomic.AtomicBoolean

class RunSessionJob(
    private val service: VoiceService,
    private val text: String,
    private val busy: AtomicBoolean,
    private val settings: B3.v_2,
    private val flag: AtomicBoolean,
    private val channel: Z4.d_2,
) {
    suspend fun run(): Any? {
        return service.assistant.respond(
            text = text,
            processUserSpeech = { input ->

                val trimmed = V4.k_2.A0(input).toString()
                if (trimmed.length > 0) {
                    // Input that trims to nothing is dropped and never reaches processUserInput.
                    ProcessInputCoroutine.processUserInput(service, busy, trimmed, false)
                }
            },
            processResponse = { input ->

                val trimmed = V4.k_2.A0(input).toString()
                // Skip empty text and a repeat of the last text (case-insensitive)
                if (trimmed.isNotEmpty() && !trimmed.equals(settings.h as String?, ignoreCase = true)) {
                    // Remember this text so a next response equal to it, ignoring case, is not
                    // spoken twice.
                    settings.h = trimmed
                    val defaultDispatcher = X4.H_2.a
                    val dispatcher = d5.n_2.a.immediate
                    // SpeakStartJob is handed to the dispatcher. The same text is also sent to the
                    // channel below.
                    kotlinx.coroutines.withContext(dispatcher, SpeakStartJob(busy, service, trimmed, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    flag.set(true)
                    val session = channel
                    // Fall back to the suspending call when the immediate one fails
                    if ((session.g(trimmed)) is Z4.j_2) {
                        (session as kotlinx.coroutines.channels.SendChannel<String>).send(trimmed)
                    }
                }
            },
        )
    }
}
