/*
 * Immutable value for one stored entry: its text, its embedding list and its metadata map,
 * compared, hashed and printed field by field.
 */
package vectorstore;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import util.Outlines;


public final class VectorStoreRecord {
    public final String data;
    public final ImmutableList embeddings;
    public final ImmutableMap metadata;

    /**
     * No argument is checked here, yet equals and hashCode call methods on all three fields, so
     * each must be non-null; toString alone tolerates null through String.valueOf and
     * StringBuilder.append.
     */
    public VectorStoreRecord(String data, ImmutableList embeddings, ImmutableMap metadata) {
        this.data = data;
        this.embeddings = embeddings;
        this.metadata = metadata;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VectorStoreRecord) {
            VectorStoreRecord vectorStoreRecord = (VectorStoreRecord) obj;
            if (this.data.equals(vectorStoreRecord.data) && this.embeddings.equals(vectorStoreRecord.embeddings) && this.metadata.equals(vectorStoreRecord.metadata)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Same 1000003 multiply-and-xor chain as the other value types, over data, embeddings and
        // metadata in that order, so it agrees with equals.
        return ((((this.data.hashCode() ^ 1000003) * 1000003) ^ this.embeddings.hashCode()) * 1000003) ^ this.metadata.hashCode();
    }

    public final String toString() {
        String dataText = this.data;
        String embeddingsText = String.valueOf(this.embeddings);
        String metadataText = String.valueOf(this.metadata);
        StringBuilder sb = new StringBuilder("VectorStoreRecord{data=");
        sb.append(dataText);
        sb.append(", embeddings=");
        sb.append(embeddingsText);
        sb.append(", metadata=");
        return Outlines.appendAndBuild(sb, metadataText, "}");
    }
}
