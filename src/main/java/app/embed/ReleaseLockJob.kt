/*
 * Releases the embedding store while holding its lock.
 */
package app.embed

import kotlinx.coroutines.sync.withLock

class ReleaseLockJob(
    private val store: EmbedIndexBackend,
) {
    suspend fun release() {
        store.lock.withLock {
            store.release()
        }
    }
}
