package G3;

import names.Maps;

/** kotlin.ranges.ClosedFloatRange (package-private; what rangeTo(float, float) returns). */
@Maps("kotlin.ranges.ClosedFloatRange")
public final class a_2 {
    @Maps
    public a_2(float start, float endInclusive) {}
}
