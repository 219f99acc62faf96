package V4;

import names.Maps;

/** kotlin.collections.ReversedListReadOnly (package-private; what List.asReversed() returns). */
@Maps("kotlin.collections.ReversedListReadOnly")
public final class f_2 {
    @Maps
    public f_2(java.util.List delegate) {}

    @Maps
    public native java.util.Iterator iterator();
}
