/*
 * Empties all memory state while holding the pipeline's mutex: the pending queue, then the
 * embedding store on the IO dispatcher, then the paragraph kept in prefs.
 */
package app.memory

import app.embed.ClearStoreJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FlushCoroutine(
    val pipeline: MemoryPipeline,
) {
    suspend fun invoke() = pipeline.mutex.withLock {
        pipeline.queue.clear()
        val store = pipeline.ragMemoryStore
        withContext(Dispatchers.IO) { ClearStoreJob(store).clear() }
        pipeline.prefs.clearMemoryParagraph()
    }
}
