/*
 * Runs one saveEntry call for a key and value, and logs any thrown error as a warning instead of
 * passing it to the caller.
 */
package app.memory

import android.util.Log

class IndexCoroutine(
    val pipeline: MemoryPipeline,
    val key: String,
    val value: String,
) {
    suspend fun invoke() {
        runCatching { pipeline.saveEntry(key, value) }
            .onFailure {
                Log.w(TAG, "Background memory index failed", it)
            }
    }

    companion object {
        private const val TAG = "MemoryPipeline"
    }
}
