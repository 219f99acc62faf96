package app.pet

import java.util.concurrent.CancellationException

/** Waits up to 8 seconds for the voice models; failures other than cancellation are ignored. */
internal suspend fun PetBrain.awaitModels() {
    try {
        modelWait.await(8000L)
    } catch (e: CancellationException) {
        // Rethrown so cancellation still reaches the caller instead of being ignored.
        throw e
    } catch (_: Exception) {
    }
}
