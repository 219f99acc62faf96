package vectorstore;

import com.google.ai.edge.localagents.rag.memory.DefaultSemanticTextMemory;
import com.google.ai.edge.localagents.rag.memory.SqliteVectorStore;
import com.google.ai.edge.localagents.rag.retrieval.SemanticDataEntry;
import com.google.common.collect.ImmutableList;

public final class RecordInserter {
    public final SemanticDataEntry record;
    public final DefaultSemanticTextMemory store;

    public RecordInserter(DefaultSemanticTextMemory store, SemanticDataEntry record) {
        this.store = store;
        this.record = record;
    }

    /**
     * embeddingResult must be an ImmutableList, or the cast throws ClassCastException. The text is
     * checked before the embeddings, so missing text is reported first. holder.vectorStore must be a
     * SqliteVectorStore.
     * On success the result is always TRUE, and failures surface only as exceptions.
     */
    public final Object insert(Object embeddingResult) {
        ImmutableList embeddings = (ImmutableList) embeddingResult;
        DefaultSemanticTextMemory holder = this.store;
        // Throws NullPointerException on a null holder before any record checks.
        holder.getClass();
        SemanticDataEntry chunk = this.record;
        String text = chunk.data;
        if (text == null) {
            throw new NullPointerException("Null data");
        }
        if (embeddings != null) {
            ((SqliteVectorStore) holder.vectorStore).insert(new VectorStoreRecord(text, embeddings, chunk.metadata));
            return Boolean.TRUE;
        }
        throw new NullPointerException("Null embeddings");
    }
}
