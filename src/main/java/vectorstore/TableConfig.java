/*
 * Value type holding the column list of a table whose name toString fixes as rag_vector_store;
 * equality and hashing depend only on the columns.
 */
package vectorstore;

import com.google.common.collect.ImmutableList;

import util.Outlines;


public final class TableConfig {
    public final ImmutableList columns;

    public TableConfig(ImmutableList columns) {
        this.columns = columns;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TableConfig) {
            return this.columns.equals(((TableConfig) obj).columns);
        }
        return false;
    }

    public final int hashCode() {
        // The xor constant only offsets the list hash, so equal column lists still give equal
        // hashes.
        return this.columns.hashCode() ^ 0x5db29b8d;
    }

    public final String toString() {
        return Outlines.concat("TableConfig{name=rag_vector_store, columns=", String.valueOf(this.columns), "}");
    }
}
