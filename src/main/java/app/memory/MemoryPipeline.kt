/*
 * Indexes memory text into an embedding store. A shared mutex serialises the work, and a bounded
 * in-memory queue holds texts that could not be indexed yet. saveEntry first retries the paragraph
 * kept in prefs, then filters the key and either queues it or drains the queue and indexes it. The
 * callers shown hold mutex around indexOne and drainQueue.
 */
package app.memory

import android.util.Log
import app.embed.EmbedIndexBackend
import app.embed.IndexDocumentJob
import app.feedback.AppPreferences
import app.text.MemoryFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean

class MemoryPipeline(
    val ragMemoryStore: EmbedIndexBackend,
    retrievalGate: Notifier,
    val prefs: AppPreferences,
) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    /**
     * Guard for indexOne: once set, indexOne returns at once until one of its failure paths clears
     * it.
     */
    val indexing = AtomicBoolean(false)
    val queue = ArrayDeque<String>()
    val storeState = ragMemoryStore.state

    suspend fun saveEntry(key: String, value: String) {
        mutex.withLock {
            indexOne()
            // Only the normalised key, cut to 320 characters, is indexed; value is used only for
            // the shouldSkip check.
            val stored = MemoryFilter.normalize(key).take(320)
            if (stored.isEmpty() || !MemoryFilter.isIndexable(stored)) return
            if (MemoryFilter.shouldSkip(value)) return
            if (!ragMemoryStore.ensureReady()) {
                enqueue(stored)
                return
            }
            // Queued texts are indexed before the new one, so older entries keep their order.
            drainQueue()
            withContext(Dispatchers.IO) {
                IndexDocumentJob(stored, ragMemoryStore).invoke()
            }
        }
    }

    // Stops at the first entry that fails and puts it back at the head of the queue.
    suspend fun drainQueue() {
        if (queue.isEmpty()) return
        // ensureReady is only called when the ready flag is not already set.
        if (!ragMemoryStore.ready.get() && !ragMemoryStore.ensureReady()) return
        while (queue.isNotEmpty()) {
            val pending = queue.removeFirst()
            val indexed = runCatching {
                withContext(Dispatchers.IO) { IndexDocumentJob(pending, ragMemoryStore).invoke() }
            }.onFailure {
                Log.w(TAG, "Pending index failed", it)
            }.getOrDefault(false)
            if (!indexed) {
                queue.addFirst(pending)
                return
            }
        }
    }

    fun enqueue(stored: String) {
        // Only an exact repeat of the newest entry is dropped; repeats further back are kept.
        if (queue.lastOrNull() == stored) return
        queue.addLast(stored)
        // Past 64 entries the oldest are dropped, so a 65th insert removes the head.
        while (queue.size > QUEUE_MAX) {
            queue.removeFirst()
        }
    }

    // Indexes the text kept in prefs; when that fails it is queued and the flag is reset so a later call retries.
    suspend fun indexOne() {
        if (!indexing.compareAndSet(false, true)) return
        val pending = prefs.readMemoryParagraph().trim()
        if (pending.isEmpty()) return
        if (!ragMemoryStore.ensureReady()) {
            indexing.set(false)
            enqueue(pending)
            return
        }
        if (!withContext(Dispatchers.IO) { IndexDocumentJob(pending, ragMemoryStore).invoke() }) {
            indexing.set(false)
            enqueue(pending)
            return
        }
        prefs.clearMemoryParagraph()
    }

    companion object {
        private const val TAG = "MemoryPipeline"
        private const val QUEUE_MAX = 64
    }
}
