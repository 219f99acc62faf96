package A;

import names.Maps;

/**
 * androidx.compose.foundation.lazy.layout.MutableIntervalList. Its running size and interval
 * vector are private; the code's inlined addInterval (new Interval, size += n, vector add) is
 * mended to the public addInterval, a(size, value).
 */
@Maps("androidx.compose.foundation.lazy.layout.MutableIntervalList")
public interface Y_2 {
    @Maps("addInterval")
    void a(int size, Object value);
}
