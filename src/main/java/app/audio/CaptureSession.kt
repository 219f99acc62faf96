/*
 * Runs one voice-detection capture by building a SpeechOnsetDetector from the caller's start time,
 * completion deferred, shared Ref counters and flag, then streaming audioInput frames into it on
 * Dispatchers.Default until collectFrames returns. The caller keeps the same Ref objects, so it
 * can read whatever the detector writes.
 */
package app.audio

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AudioPipeline.captureSession(
        detectStart: Long,
        done: CompletableDeferred<Boolean>,
        voiceDetected: Ref.BooleanRef,
        silenceFrames: Ref.IntRef,
        voiceFrames: Ref.IntRef,
        onStatus: (String) -> Unit,
        trailingFrames: Ref.IntRef
    ) {
        val input = audioInput
        val collector = SpeechOnsetDetector(
            detectStart, done, voiceDetected, this,
            silenceFrames, voiceFrames, onStatus, trailingFrames
        )
        // Read audio frames on a background dispatcher
        withContext(Dispatchers.Default) {
            input.collectFrames(collector)
        }
    }
