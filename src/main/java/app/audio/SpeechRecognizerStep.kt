/*
 * Wraps Android's SpeechRecognizer in a suspending call that finishes when SpeechResultListener
 * resumes the continuation. The function creates a recognizer and requests at most three free-form
 * results without partial results, using the silence limits set below. It passes the continuation
 * to the listener along with a main-looper handler and a watchdog. The watchdog is posted for 30
 * seconds and cancels the recognizer if it runs. If the coroutine is cancelled, RecognizerCleanup
 * runs with that same handler, watchdog and recognizer.
 */
package app.audio

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import coroutines.CancellableContinuationImpl
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AudioPipeline.speechRecognizerStep(): String = suspendCancellableCoroutine { cont ->
        val recognizer = SpeechRecognizer.createSpeechRecognizer(appContext)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false)
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
            // Give up to ~1.5s of trailing silence before finalizing
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 1500L)
            // And allow up to ~1.2s of possibly-complete silence
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 1200L)
        }
        val handler = Handler(Looper.getMainLooper())
        val watchdog = app.animation.TimeoutRunnable { recognizer.cancel() }
        recognizer.setRecognitionListener(SpeechResultListener(handler, watchdog, recognizer, cont as CancellableContinuationImpl))
        recognizer.startListening(intent)
        // Stop waiting for a result after 30 seconds
        handler.postDelayed(watchdog, 30_000L)
        // Cleanup receives the same handler, watchdog and recognizer created above.
        cont.invokeOnCancellation(RecognizerCleanup(handler, watchdog, recognizer))
    }
