package chunks;

import collect.Metadata;

import names.Maps;

/** The RAG SDK's SemanticDataEntry (served here by its stand-in under stubs/java). */
@Maps("com.google.ai.edge.localagents.rag.retrieval.SemanticDataEntry")
public final class TextChunk {
    private TextChunk(String data, com.google.common.collect.ImmutableMap metadata) {}

    @Maps("data")
    public String text;

    @Maps
    public Metadata metadata;
}
