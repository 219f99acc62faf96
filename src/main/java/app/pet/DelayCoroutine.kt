package app.pet

import java.util.concurrent.CancellationException

/** Awaits the timer with an 8 second argument; failures other than cancellation are ignored. */
internal suspend fun PetBrain.delayCoroutine() {
    try {
        timer.await(8000L)
    } catch (e: CancellationException) {
        // Rethrown so cancellation still reaches the caller instead of being ignored.
        throw e
    } catch (_: Exception) {
    }
}
