package unit;

import names.Maps;

/** Compose ui-unit's androidx.compose.ui.unit.IntOffset (a value class packed into a long). */
@Maps("androidx.compose.ui.unit.IntOffset")
public final class IntOffset {
    private IntOffset(long packedValue) {}

    @Maps("equals-impl0")
    public static native boolean equal(long a, long b);

    @Maps("toString-impl")
    public static native String format(long packedValue);
}
