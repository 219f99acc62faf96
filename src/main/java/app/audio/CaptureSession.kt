package app.audio

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs until collectFrames returns or the caller is cancelled. listenForVoice cancels it through
 * listenJob once its wait ends.
 */
internal suspend fun AudioPipeline.captureSession(
        detectStart: Long,
        done: CompletableDeferred<Boolean>,
        voiceDetected: B3.r_2,
        silenceFrames: B3.t_2,
        voiceFrames: B3.t_2,
        onStatus: (String) -> Unit,
        trailingFrames: B3.t_2
    ) {
        // Read once so all frames come from one input instance.
        val input = audioInput
        val collector = SpeechOnsetDetector(
            detectStart, done as X4.n_2, voiceDetected, this,
            silenceFrames, voiceFrames, onStatus, trailingFrames
        )
        // Read audio frames on a background dispatcher
        withContext(Dispatchers.Default) {
            input.collectFrames(collector)
        }
    }
