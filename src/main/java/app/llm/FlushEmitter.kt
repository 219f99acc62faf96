package app.llm

import kotlinx.coroutines.Job as a0_2

/**
 * Execute l'operation suspendue de l'objet fourni.
 */
class FlushEmitter(private val buffer: a0_2) {
    suspend fun flush() {
        // Suspends until the job completes.
        buffer.join()
    }
}
