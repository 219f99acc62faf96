package requests;

import names.Maps;

/** The RAG SDK's EmbedData (served here by its stand-in under stubs/java). */
@Maps("com.google.ai.edge.localagents.rag.models.EmbedData")
public final class EmbedItem {
    private EmbedItem(String data) {}

    @Maps("data")
    public String text;
}
