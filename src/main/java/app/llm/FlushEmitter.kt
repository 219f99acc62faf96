package app.llm

import kotlinx.coroutines.Job

/**
 * Execute l'operation suspendue de l'objet fourni.
 */
class FlushEmitter(private val job: Job) {
    suspend fun flush() {
        // Suspends until the job completes.
        job.join()
    }
}
