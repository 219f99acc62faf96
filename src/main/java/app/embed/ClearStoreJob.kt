/*
 * Empties the embedding store while holding its lock: clears the vector table, deletes the
 * database and its -wal, -shm and -journal files only when no vector store exists, then removes
 * the catalog file. Each step's failure is only logged, so the later steps still run.
 */
package app.embed

import android.util.Log
import kotlinx.coroutines.sync.withLock
import java.io.File

class ClearStoreJob(
    private val store: EmbedIndexBackend,
) {
    suspend fun clear() {
        store.lock.withLock {
            runCatching { store.vectorStore?.clearTable() }
                .onFailure { Log.w("RagMemoryStore", "Clear sqlQuery failed", it) }
            if (store.vectorStore == null) {
                runCatching {
                    val db = store.dbFile
                    if (db.exists()) {
                        db.delete()
                        File(db.path + "-wal").delete()
                        File(db.path + "-shm").delete()
                        File(db.path + "-journal").delete()
                    }
                }.onFailure { Log.w("RagMemoryStore", "Clear db file failed", it) }
            }
            runCatching {
                val catalog = store.catalogFile()
                if (catalog.exists()) catalog.delete()
            }.onFailure { Log.w("RagMemoryStore", "Clear catalog failed", it) }
            // The list is reset even when a step above failed.
            store.indexed.value = emptyList()
        }
    }
}
