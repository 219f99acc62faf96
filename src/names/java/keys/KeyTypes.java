package keys;

import data.proto.KeyType;

/**
 * The helper for the RAG SDK's ColumnConfig.KeyType held unboxed (ordinal + 1, 0 for null): the
 * constant's name. No library twin, so a real body; the constants are those of the memory.proto
 * KeyType that the SDK's enum mirrors (data/proto/KeyType).
 */
public final class KeyTypes {
    private KeyTypes() {}

    public static String toName(int keyType) {
        return KeyType.values()[keyType - 1].name();
    }
}
