/*
 * Describes one table column by name, SQL type, integer key type and auto-increment flag, with
 * value-based equality, hashing and a readable form. The create factory rejects a key type of 0
 * before building the value.
 */
package vectorstore;

import keys.KeyTypes;

import util.Outlines;

public final class ColumnConfig {
    public final boolean autoIncrement;
    public final int keyType;
    public final String name;
    public final String sqlType;

    public ColumnConfig(String name, int keyType, boolean autoIncrement, String sqlType) {
        this.name = name;
        this.sqlType = sqlType;
        this.keyType = keyType;
        this.autoIncrement = autoIncrement;
    }

    /**
     * A keyType of 0 is refused with NullPointerException "Null keyType"; the plain constructor
     * performs no such check.
     */
    public static ColumnConfig create(String name, int keyType, boolean autoIncrement, String sqlType) {
        if (keyType != 0) {
            return new ColumnConfig(name, keyType, autoIncrement, sqlType);
        }
        throw new NullPointerException("Null keyType");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ColumnConfig)) {
            return false;
        }
        ColumnConfig columnConfig = (ColumnConfig) obj;
        // name and sqlType must be non-null, because equals and hashCode call methods on them
        // directly.
        return this.name.equals(columnConfig.name) && this.sqlType.equals(columnConfig.sqlType) && Outlines.sameValue(this.keyType, columnConfig.keyType) && this.autoIncrement == columnConfig.autoIncrement;
    }

    public final int hashCode() {
        // Uses the 1000003 multiply-and-xor chain over the fields in equals order, with booleans
        // hashing to 1231 for true and 1237 for false; the trailing xor with 1237 is the hash of a
        // constant false, the same isNullable=false that toString prints.
        return ((((((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.sqlType.hashCode()) * 1000003) ^ Outlines.hashOf(this.keyType)) * 1000003) ^ (this.autoIncrement ? 1231 : 1237)) * 1000003) ^ 1237;
    }

    public final String toString() {
        String keyTypeName = KeyTypes.toName(this.keyType);
        StringBuilder sb = new StringBuilder("ColumnConfig{name=");
        sb.append(this.name);
        sb.append(", sqlType=");
        sb.append(this.sqlType);
        sb.append(", keyType=");
        sb.append(keyTypeName);
        sb.append(", autoIncrement=");
        sb.append(this.autoIncrement);
        sb.append(", isNullable=false}");
        return sb.toString();
    }
}
