package app.audio

import android.content.Context
import app.feedback.AppPreferences
import java.util.Locale

/** One recognition's outcome. */
internal class SpeechResult(val ok: Boolean, val text: String, val endAudit: String? = null)

/** The conversation settings a listen reads: only its language. */
internal class VoiceConversation(val iso: String)

internal fun loadConversation() = VoiceConversation(defaultIso())

internal fun defaultIso(): String = Locale.getDefault().toLanguageTag()

internal object AppSettings {
    fun isoFor(iso: String): String = iso
}

internal object VoiceVadTuner {
    /** Silence the VAD waits for after speech (its longest min-silence, 2.5 s). */
    const val lingeringAfterSpeechMs = 2_500L

    fun effectiveVad(conversation: VoiceConversation): VoiceConversation = conversation
}

/** No setting gives a foreground mic timeout: none beyond the listen's own. */
internal fun AppPreferences.effectiveForegroundMicTimeoutMs(): Long = 0L

/** One system SpeechRecognizer pass (SpeechRecognizerStep) within [maxMs]. */
internal suspend fun AudioPipeline.recognizeOnce(context: Context, maxMs: Long, iso: String): SpeechResult {
    val text = recognizeWithTimeout(maxMs)
    return SpeechResult(text.isNotBlank(), text)
}

/**
 * The mic fallback without a recognizer: waits for speech on the VAD through listenForVoice
 * (CaptureSession, SpeechOnsetDetector), which reports the "[voice]" marker when an utterance was
 * heard. Its status texts ("Listening…", then "Speaking…" at the onset) each report progress.
 */
internal suspend fun AudioPipeline.recognizeFromMicWithGaps(
    context: Context,
    maxTotalMs: Long,
    vad: VoiceConversation,
    preferIso: String,
    conversation: VoiceConversation,
    onListening: () -> Unit
): SpeechResult {
    val text = listenForVoice({ onListening() }, maxTotalMs)
    val heard = text.isNotEmpty()
    return SpeechResult(heard, text, "heard=$heard")
}
