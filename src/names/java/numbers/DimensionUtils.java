package numbers;

import names.Maps;

/** kotlin.math.MathKt (toPx is roundToInt: a dp size times the density, rounded to pixels). */
@Maps("kotlin.math.MathKt")
public final class DimensionUtils {
    private DimensionUtils() {}

    @Maps("roundToInt")
    public static native int toPx(float value);
}
