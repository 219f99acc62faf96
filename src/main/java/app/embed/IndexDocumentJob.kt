package app.embed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.sync.withLock

/**
 * Indexes the trimmed [key] under the store lock, skipping it when it already is the latest
 * indexed entry.
 */
class IndexDocumentJob(
    private val key: String,
    private val store: EmbedIndexBackend,
) {
    suspend fun invoke(): Boolean {
        val target = key.trim()
        // A blank key, an unready store or a missing indexer returns false without indexing.
        if (target.isEmpty()) return false
        if (!store.isReady()) return false
        store.lock.withLock {
            val indexer = store.indexer ?: return false
            // Repeating the latest entry counts as success without indexing again.
            if (store.indexed.value.lastOrNull() == target) return true
            return runCatching {
                val added = indexer.recordMemoryItem(target).await()
                // Query only after a successful add; any other exception than a cancellation is
                // logged and gives false.
                if (added) {
                    store.query(target)
                }
                added
            }.onFailure { if (it is CancellationException) throw it; Log.w("RagMemoryStore", "Index failed", it) }
                .getOrNull() ?: false
        }
    }
}
