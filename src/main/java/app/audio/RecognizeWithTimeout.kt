/*
 * Runs one recognition step, giving an empty string if timeoutMs elapses first.
 */
package app.audio

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun AudioPipeline.recognizeWithTimeout(timeoutMs: Long): String {
        return withTimeoutOrNull(timeoutMs) { speechRecognizerStep() } ?: ""
    }
