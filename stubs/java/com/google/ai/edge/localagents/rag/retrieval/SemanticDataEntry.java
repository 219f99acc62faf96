package com.google.ai.edge.localagents.rag.retrieval;

import com.google.common.collect.ImmutableMap;

/**
 * Stand-in for the Google AI Edge RAG SDK's SemanticDataEntry (com.google.ai.edge.localagents, not
 * served): a text to remember and its metadata. The app (vectorstore/RecordInserter.java) reads
 * them as the fields data and metadata.
 */
public final class SemanticDataEntry {
    public final String data;
    public final ImmutableMap<String, Object> metadata;

    private SemanticDataEntry(String data, ImmutableMap<String, Object> metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static SemanticDataEntry create(String data) {
        return new SemanticDataEntry(data, ImmutableMap.of());
    }
}
