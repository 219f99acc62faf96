package unit;

import names.Maps;

/** Compose ui-unit's IntSize helpers (androidx.compose.ui.unit.IntSizeKt), under this name. */
public final class IntSizes {
    private IntSizes() {}

    /** IntSize.toSize(): the packed geometry Size of a packed IntSize. */
    @Maps(value = "toSize-ozmzZPI", owner = "androidx.compose.ui.unit.IntSizeKt")
    public static native long toSize(long intSize);
}
