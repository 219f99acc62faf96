package G3;

import names.Maps;

/**
 * kotlin.ranges.ClosedFloatingPointRange (what rangeTo(float, float) returns; its class
 * ClosedFloatRange is not accessible outside kotlin.ranges). The code's new a_2(start, end) is
 * mended to t0.c_2.r(start, end), the public rangeTo.
 */
@Maps("kotlin.ranges.ClosedFloatingPointRange")
public interface a_2 {
}
