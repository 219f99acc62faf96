package com.google.ai.edge.localagents.rag.models;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google AI Edge RAG SDK's Embedder (com.google.ai.edge.localagents, not served):
 * turns the first item of a request into one embedding. Only what this app calls.
 */
public interface Embedder<T> {
    ListenableFuture<ImmutableList<Float>> getEmbeddings(EmbeddingRequest<T> request);
}
