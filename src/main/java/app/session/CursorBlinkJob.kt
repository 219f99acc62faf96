package app.session

import foundation.CursorAnimationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class CursorBlinkJob(
    private val oldJob: Job?,
    private val cursorState: CursorAnimationState,
) {
    suspend fun blink(scope: CoroutineScope) {
        // Stop the previous blink before starting a new one.
        oldJob?.cancelAndJoin()
        try {
            // Loops until cancelled, switching between full and empty every 500 ms.
            while (true) {
                CursorAnimationState.setCursorAlpha(cursorState, 1.0f)
                delay(500L)
                CursorAnimationState.setCursorAlpha(cursorState, 0.0f)
                delay(500L)
            }
        } finally {
            // Also runs on cancellation, so a stopped blink leaves the cursor hidden.
            CursorAnimationState.setCursorAlpha(cursorState, 0.0f)
        }
    }
}
