package state;

import com.google.ai.edge.localagents.rag.memory.VectorStore;
import com.google.ai.edge.localagents.rag.models.Embedder;
import com.google.common.util.concurrent.ListenableFuture;

import names.Maps;

/** The RAG SDK's DefaultSemanticTextMemory (served here by its stand-in under stubs/java). */
@Maps("com.google.ai.edge.localagents.rag.memory.DefaultSemanticTextMemory")
public final class StoreHolder {
    public StoreHolder(VectorStore store, Embedder embedder) {}

    /** The vector store that recorded entries go to. */
    @Maps("vectorStore")
    public VectorStore store;

    /** recordMemoryItem(text): embeds the text and stores it; the future tells whether it was stored. */
    @Maps("recordMemoryItem")
    public native ListenableFuture<Boolean> indexAsync(String text);
}
