package app.llm

import X4.a0_2

/**
 * Execute l'operation suspendue de l'objet fourni.
 */
class FlushEmitter(private val buffer: a0_2) {
    suspend fun flush() {
        // Suspends until buffer.l() returns.
        buffer.l()
    }
}
