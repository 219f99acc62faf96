package G3;

import names.Maps;

/**
 * kotlin.ranges.ClosedFloatRange (package-private; what rangeTo(float, float) returns). As the
 * class is not accessible outside kotlin.ranges, the code's new a_2(start, end) is mended to
 * a(start, end), the public rangeTo.
 */
@Maps("kotlin.ranges.ClosedFloatRange")
public final class a_2 {
    @Maps
    public a_2(float start, float endInclusive) {}

    @Maps(value = "rangeTo", owner = "kotlin.ranges.RangesKt", desc = "(FF)Lkotlin/ranges/ClosedFloatingPointRange;")
    public static native a_2 a(float start, float endInclusive);
}
