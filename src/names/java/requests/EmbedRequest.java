package requests;

import com.google.common.collect.ImmutableList;

import names.Maps;

/** The RAG SDK's EmbeddingRequest (served here by its stand-in under stubs/java). */
@Maps("com.google.ai.edge.localagents.rag.models.EmbeddingRequest")
public final class EmbedRequest {
    private EmbedRequest(ImmutableList embedData) {}

    /** The items to embed (EmbedData). */
    @Maps("embedData")
    public ImmutableList items;
}
