/*
 * Connects one SpeechRecognizer session to a suspended coroutine and resumes it with a String
 * transcript. Both final callbacks remove the timeout task from the handler and destroy the
 * recognizer, then resume the continuation only while it is active. An error resumes with ""
 * instead of an exception, so an empty result may mean a failure or a blank recognition. Every
 * other callback returns without action.
 */
package app.audio;

import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;
import kotlin.collections.CollectionsKt;

import app.animation.TimeoutRunnable;
import java.util.ArrayList;

import coroutines.CancellableContinuationImpl;

public final class SpeechResultListener implements RecognitionListener {
    public final Handler handler;
    /**
     * Removed from the handler in both onError and onResults, so it cannot run once a final
     * callback has ended the session.
     */
    public final TimeoutRunnable timeoutTask;
    public final SpeechRecognizer recognizer;
    public final CancellableContinuationImpl continuation;

    public SpeechResultListener(Handler handler, TimeoutRunnable timeoutTask, SpeechRecognizer recognizer, CancellableContinuationImpl continuation) {
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.recognizer = recognizer;
        this.continuation = continuation;
    }

    /**
     * Intermediate events such as readiness, levels and partial results do not affect the outcome.
     */
    @Override
    public final void onReadyForSpeech(Bundle params) {
        return;
    }

    @Override
    public final void onBeginningOfSpeech() {
        return;
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
        return;
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
        return;
    }

    @Override
    public final void onEndOfSpeech() {
        return;
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        return;
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
        return;
    }

    @Override
    public final void onError(int error) {
        String text;
        Log.e("AudioPipeline", "SpeechRecognizer error: " + error);
        // The timeout is removed before resuming, so it does not fire against a destroyed
        // recognizer.
        this.handler.removeCallbacks(this.timeoutTask);
        // The recognizer is destroyed here and is not used again by this listener.
        this.recognizer.destroy();
        // A failed recognition resumes with an empty transcript
        text = "";
        CancellableContinuationImpl continuation = this.continuation;
        // Resume only while isActive() returns true. Otherwise the empty text is dropped.
        if (continuation.isActive()) {
            continuation.resumeWith(text);
        } else return;
    }

    @Override
    public final void onResults(Bundle results) {
        ArrayList matches;
        String text;
        String first;
        // A null bundle, a missing "results_recognition" list, or a null value from firstOrNull all
        // resume with "".
        if (results != null && (matches = results.getStringArrayList("results_recognition")) != null) {
            // Only the first entry of the match list is used. An empty list gives null and falls
            // through to "".
            first = (String) CollectionsKt.firstOrNull(matches);
            if (first != null) {
                text = first;
            } else {
                text = "";
            }
        } else {
            text = "";
        }
        // The same cleanup order as onError applies: cancel the timeout, destroy the recognizer,
        // then resume.
        this.handler.removeCallbacks(this.timeoutTask);
        this.recognizer.destroy();
        CancellableContinuationImpl continuation = this.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(text);
        } else return;
    }
}
