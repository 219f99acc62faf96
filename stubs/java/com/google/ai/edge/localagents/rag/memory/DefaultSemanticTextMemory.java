package com.google.ai.edge.localagents.rag.memory;

import com.google.ai.edge.localagents.rag.models.EmbedData;
import com.google.ai.edge.localagents.rag.models.Embedder;
import com.google.ai.edge.localagents.rag.models.EmbeddingRequest;
import com.google.ai.edge.localagents.rag.retrieval.SemanticDataEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vectorstore.RecordInserter;

/**
 * Stand-in for the Google AI Edge RAG SDK's DefaultSemanticTextMemory (com.google.ai.edge.localagents,
 * not served): embeds a text with the embedder and inserts it into the vector store, on a worker
 * thread. The insert step is vectorstore/RecordInserter.java, the app's copy of the SDK's own lambda.
 * Only the members this app calls.
 */
public final class DefaultSemanticTextMemory {
    public final VectorStore<String> vectorStore;
    private final Embedder<String> embeddingModel;
    private final Executor workerExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "default-semantic-text-memory-pool");
        thread.setDaemon(true);
        return thread;
    });

    public DefaultSemanticTextMemory(VectorStore<String> vectorStore, Embedder<String> embeddingModel) {
        this.vectorStore = vectorStore;
        this.embeddingModel = embeddingModel;
    }

    public ListenableFuture<Boolean> recordMemoryItem(String text) {
        return recordMemoryEntry(SemanticDataEntry.create(text));
    }

    @SuppressWarnings("unchecked")
    public ListenableFuture<Boolean> recordMemoryEntry(SemanticDataEntry dataEntry) {
        EmbeddingRequest<String> request = EmbeddingRequest.create(ImmutableList.of(EmbedData.create(dataEntry.data)));
        RecordInserter inserter = new RecordInserter(this, dataEntry);
        return (ListenableFuture<Boolean>) (ListenableFuture<?>) Futures.transform(
                embeddingModel.getEmbeddings(request), inserter::insert, workerExecutor);
    }
}
