package maths;

import names.Maps;

/** kotlin.ranges.RangesKt.coerceIn. */
public final class MathUtil {
    private MathUtil() {}

    @Maps(value = "coerceIn", owner = "kotlin.ranges.RangesKt")
    public static native float clamp(float value, float min, float max);
}
