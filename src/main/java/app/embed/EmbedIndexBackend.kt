package app.embed

import android.content.Context
import android.util.Log
import app.audio.ModelManager
import com.google.ai.edge.localagents.rag.memory.DefaultSemanticTextMemory
import com.google.ai.edge.localagents.rag.memory.SqliteVectorStore
import com.google.ai.edge.localagents.rag.models.EmbedData
import com.google.ai.edge.localagents.rag.models.Embedder
import com.google.ai.edge.localagents.rag.models.EmbeddingRequest
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The memory store (log tag RagMemoryStore): MiniLM embeddings of the remembered texts in a SQLite
 * vector store. [modelDir] holds the MiniLM model (model.onnx) and its vocabulary (vocab.txt).
 * Nothing opens before [ensureReady]; [release] closes it again.
 */
class EmbedIndexBackend(
    private val context: Context,
    private val modelDir: File,
) {
    /** As ServiceFactory id 11 builds it (memory.EmbeddingEngine): the MiniLM files in their model folder. */
    constructor(context: Context, modelManager: ModelManager) : this(context, modelManager.modelDir(MODEL_ID))

    enum class State { IDLE, READY, MISSING_MODEL, FAILED }

    val lock = Mutex()
    val ready = AtomicBoolean(false)
    val state = MutableStateFlow(State.IDLE)

    /** The texts indexed so far, oldest first; kept in [catalogFile] across restarts. */
    val indexed = MutableStateFlow<List<String>>(emptyList())

    val dbFile: File = context.getDatabasePath(DB_NAME)

    @Volatile var embedder: MiniLmEmbedder? = null
    @Volatile var vectorStore: SqliteVectorStore? = null
    @Volatile var indexer: DefaultSemanticTextMemory? = null

    fun catalogFile(): File = File(context.filesDir, CATALOG_NAME)

    fun isReady(): Boolean = ready.get()

    /** Opens the embedder and the vector store once; false while the model files are missing or fail to load. */
    suspend fun ensureReady(): Boolean {
        if (ready.get()) return true
        return lock.withLock {
            if (ready.get()) return@withLock true
            withContext(Dispatchers.IO) { open() }
        }
    }

    private fun open(): Boolean {
        val model = File(modelDir, MODEL_NAME)
        val vocab = File(modelDir, VOCAB_NAME)
        if (!model.isFile || !vocab.isFile) {
            state.value = State.MISSING_MODEL
            return false
        }
        return runCatching {
            val miniLm = MiniLmEmbedder(model, vocab)
            dbFile.parentFile?.mkdirs()
            val store = SqliteVectorStore(DIMENSIONS, dbFile.path)
            embedder = miniLm
            vectorStore = store
            indexer = DefaultSemanticTextMemory(store, MiniLmTextEmbedder(miniLm))
            val catalog = catalogFile()
            indexed.value = if (catalog.isFile) catalog.readLines().filter { it.isNotEmpty() } else emptyList()
            ready.set(true)
            state.value = State.READY
            true
        }.onFailure {
            Log.w(TAG, "Open failed", it)
            release()
            state.value = State.FAILED
        }.getOrDefault(false)
    }

    /**
     * The stored texts nearest to [text], nearest first. When [text] itself is among them it is
     * recorded as the latest indexed entry (IndexDocumentJob calls this right after an add).
     */
    fun query(text: String, topK: Int = TOP_K): List<String> {
        val miniLm = embedder ?: return emptyList()
        val store = vectorStore ?: return emptyList()
        val request = EmbeddingRequest.create<String>(ImmutableList.of(EmbedData.create(text)))
        val embedding = MiniLmTextEmbedder(miniLm).getEmbeddings(request).get()
        val nearest = store.getNearestRecords(embedding, topK, 0f).map { it.data }
        if (text in nearest && indexed.value.lastOrNull() != text) {
            indexed.value = indexed.value + text
            catalogFile().appendText(text.replace('\n', ' ') + "\n")
        }
        return nearest
    }

    /** Closes the embedder and drops the store; ensureReady opens them again. */
    fun release() {
        ready.set(false)
        indexer = null
        vectorStore = null
        embedder?.close()
        embedder = null
        state.value = State.IDLE
    }

    /** The SDK's Embedder over MiniLM: each request runs as an EmbedTask on the embedder's own thread. */
    private class MiniLmTextEmbedder(private val miniLm: MiniLmEmbedder) : Embedder<String> {
        @Suppress("UNCHECKED_CAST")
        override fun getEmbeddings(request: EmbeddingRequest<String>): ListenableFuture<ImmutableList<Float>> =
            miniLm.listeningExecutor.submit(EmbedTask(request, miniLm))
                as ListenableFuture<ImmutableList<Float>>
    }

    companion object {
        private const val TAG = "RagMemoryStore"
        const val DIMENSIONS = 384
        const val TOP_K = 4
        const val MODEL_ID = "all-MiniLM-L6-v2"
        const val MODEL_NAME = "model.onnx"
        const val VOCAB_NAME = "vocab.txt"
        const val DB_NAME = "rag_memory.db"
        const val CATALOG_NAME = "rag_memory_catalog.txt"
    }
}

/** Empties the store's table (ClearStoreJob calls it). */
internal fun SqliteVectorStore.clearTable() = sqlQuery("DELETE FROM " + SqliteVectorStore.DEFAULT_TABLE_NAME)
