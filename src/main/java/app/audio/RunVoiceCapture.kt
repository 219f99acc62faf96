package app.audio

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until collectFrames returns, with frames read on Dispatchers.Default.
 */
private suspend fun AudioPipeline.runVoiceCapture(
        done: CompletableDeferred<Boolean>,
        timeoutMs: Long,
        speechStarted: B3.r_2,
        speechStartTime: B3.u_2
    ) {
        // Read once so the whole collection uses one input instance.
        val input = audioInput
        val collector = SilenceTimeoutFunction(done as X4.n_2, timeoutMs, this, speechStarted, speechStartTime)
        // Read audio frames on a background dispatcher
        withContext(Dispatchers.Default) {
            input.collectFrames(collector)
        }
    }
