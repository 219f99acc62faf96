package l3;

import names.Maps;

/** kotlin.Pair (built with new l3.i(first, second)). */
@Maps("kotlin.Pair")
public final class i {
    @Maps
    public i(Object first, Object second) {}
}
