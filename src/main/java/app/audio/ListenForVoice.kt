/*
 * Waits up to timeoutMs for speech and returns "[voice]" if voice is heard, else an empty string.
 * It first makes sure the VAD session exists, starts the recorder, resets the VAD and launches
 * captureSession on ioScope with fresh shared counters and a fresh flag. The launched detector
 * completes done, which this function awaits. A timeout makes withTimeoutOrNull give null, which
 * becomes false.
 */
package app.audio

import android.os.SystemClock
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun AudioPipeline.listenForVoice(onStatus: (String) -> Unit, timeoutMs: Long): String {
    if (!synchronized(vadEngine.lock) { vadEngine.session != null }) {
        val ok = initVad()
        if (!ok) {
            Log.e("AudioPipeline", "Silero VAD not ready")
            return ""
        }
    }
    if (!audioInput.start()) {
        Log.e("AudioPipeline", "Silero: failed to start recorder")
        return ""
    }
    onStatus("Listening…")
    vadEngine.reset()
    val done = CompletableDeferred<Boolean>()
    val silenceFrames = Ref.IntRef()
    val voiceFrames = Ref.IntRef()
    val trailingFrames = Ref.IntRef()
    val voiceDetected = Ref.BooleanRef()
    val detectStart = SystemClock.elapsedRealtime()
    // listenJob is kept so the finally block below can cancel it.
    listenJob = ioScope.launch {
        captureSession(detectStart, done, voiceDetected, silenceFrames, voiceFrames, onStatus, trailingFrames)
    }
    val heard = try {
        withTimeoutOrNull(timeoutMs) { awaitSignal(done) } ?: false
    } finally {
        // Input is stopped and the job cancelled on every path: heard, not heard or cancelled.
        audioInput.stop()
        listenJob?.cancel()
    }
    return if (heard) "[voice]" else ""
}
