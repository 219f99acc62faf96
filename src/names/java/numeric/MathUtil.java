package numeric;

import names.Maps;

/** Kotlin stdlib helpers: RangesKt.coerceIn, CharsKt.isWhitespace. */
public final class MathUtil {
    private MathUtil() {}

    @Maps(value = "coerceIn", owner = "kotlin.ranges.RangesKt")
    public static native int clamp(int value, int min, int max);

    @Maps(owner = "kotlin.text.CharsKt")
    public static native boolean isWhitespace(char c);
}
