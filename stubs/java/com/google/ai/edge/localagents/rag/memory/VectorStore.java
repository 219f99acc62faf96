package com.google.ai.edge.localagents.rag.memory;

import java.util.List;

import vectorstore.VectorStoreRecord;

/**
 * Stand-in for the Google AI Edge RAG SDK's VectorStore (com.google.ai.edge.localagents, not
 * served). Its records are vectorstore.VectorStoreRecord, the app's copy of the SDK's record class.
 */
public interface VectorStore<T> {
    void insert(VectorStoreRecord record);

    List<VectorStoreRecord> getNearestRecords(List<Float> queryEmbeddings, int topK, float minSimilarityScore);
}
