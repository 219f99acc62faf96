package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class ProgressPulseJob(
    private val ready: Job?,
    private val ui: ProgressUi,
) {
    suspend fun pulse(scope: CoroutineScope) {
        // Stop the previous pulse before starting a new one.
        ready?.cancelAndJoin()
        try {
            // Loops until cancelled, switching between full and empty every 500 ms.
            while (true) {
                ProgressUi.setCursorAlpha(ui, 1.0f)
                delay(500L)
                ProgressUi.setCursorAlpha(ui, 0.0f)
                delay(500L)
            }
        } finally {
            // Also runs on cancellation, so a stopped pulse leaves the indicator empty.
            ProgressUi.setCursorAlpha(ui, 0.0f)
        }
    }
}
