package z;

import names.Maps;

/**
 * androidx.compose.foundation.lazy.LazyListIntervalContent (LazyColumn's LazyListScope). Its
 * interval list is private behind getIntervals(); the code's field read a is mended to a().
 */
@Maps("androidx.compose.foundation.lazy.LazyListIntervalContent")
public interface f_2 {
    @Maps(value = "getIntervals", desc = "()Landroidx/compose/foundation/lazy/layout/MutableIntervalList;")
    A.Y_2 a();
}
