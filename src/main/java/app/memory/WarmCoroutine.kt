package app.memory

import android.util.Log
import kotlinx.coroutines.sync.withLock

class WarmCoroutine(
    val pipeline: MemoryPipeline,
) {
    suspend fun invoke() {
        // Failures are only logged. Queued entries drain only when the store reports ready.
        runCatching {
            pipeline.mutex.withLock {
                pipeline.indexOne()
                if (pipeline.ragMemoryStore.ensureReady()) {
                    pipeline.drainQueue()
                }
            }
        }.onFailure {
            Log.w("MemoryPipeline", "Memory flush/warm failed", it)
        }
    }
}
