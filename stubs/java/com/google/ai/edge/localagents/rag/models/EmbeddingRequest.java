package com.google.ai.edge.localagents.rag.models;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Stand-in for the Google AI Edge RAG SDK's EmbeddingRequest (com.google.ai.edge.localagents, not
 * served): the items to embed. The app reads them as the field embedData.
 */
public final class EmbeddingRequest<T> {
    public final ImmutableList<EmbedData> embedData;

    private EmbeddingRequest(ImmutableList<EmbedData> embedData) {
        this.embedData = embedData;
    }

    public static <T> EmbeddingRequest<T> create(List<EmbedData> embedData) {
        return new EmbeddingRequest<>(ImmutableList.copyOf(embedData));
    }

    public ImmutableList<EmbedData> getEmbedData() {
        return embedData;
    }
}
