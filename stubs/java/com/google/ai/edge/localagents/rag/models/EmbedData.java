package com.google.ai.edge.localagents.rag.models;

/**
 * Stand-in for the Google AI Edge RAG SDK's EmbedData (com.google.ai.edge.localagents, not served):
 * one text to embed. Text only, as this app embeds text; the app reads it as the field data.
 */
public final class EmbedData {
    public final String data;

    private EmbedData(String data) {
        this.data = data;
    }

    public static EmbedData create(String data) {
        return new EmbedData(data);
    }

    public String getData() {
        return data;
    }
}
