package app.audio

import android.os.Handler
import android.speech.SpeechRecognizer

/** On cancellation of a system recognition: drops the watchdog and destroys the recognizer on its thread. */
class RecognizerCleanup(
    private val handler: Handler,
    private val watchdog: Runnable,
    private val recognizer: SpeechRecognizer
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handler.removeCallbacks(watchdog)
        handler.post { recognizer.destroy() }
    }
}
