/*
 * Streams audioInput frames on Dispatchers.Default into a SilenceTimeoutFunction built from done,
 * timeoutMs and shared speech-start holders. It returns when collectFrames returns, and the caller
 * reads updates through the shared Ref holders.
 */
package app.audio

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AudioPipeline.runVoiceCapture(
        done: CompletableDeferred<Boolean>,
        timeoutMs: Long,
        speechStarted: Ref.BooleanRef,
        speechStartTime: Ref.LongRef
    ) {
        val input = audioInput
        val collector = SilenceTimeoutFunction(done, timeoutMs, this, speechStarted, speechStartTime)
        // Read audio frames on a background dispatcher
        withContext(Dispatchers.Default) {
            input.collectFrames(collector)
        }
    }
