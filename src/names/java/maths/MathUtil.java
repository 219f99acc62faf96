package maths;

import names.Maps;

/** kotlin.ranges.RangesKt; clamp is coerceIn. */
@Maps("kotlin.ranges.RangesKt")
public final class MathUtil {
    private MathUtil() {}

    @Maps("coerceIn")
    public static native float clamp(float value, float min, float max);

    @Maps("coerceIn")
    public static native int clamp(int value, int min, int max);
}
