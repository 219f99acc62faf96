/*
 * Warms the pipeline: while holding its mutex, it retries the prefs paragraph through indexOne and
 * drains the queue if the store is ready, logging any failure. Through Function2, it can be
 * started as a raw coroutine block.
 */
package app.memory

import android.util.Log
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class WarmCoroutine(
    val pipeline: MemoryPipeline,
    completion: Continuation<Unit>?,
) : Function2<Any?, Any?, Any?> {
    // ResumeObserver launches this as the coroutine block, built as (pipeline, null).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun invoke() {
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
