package A;

import names.Maps;

/**
 * androidx.compose.foundation.lazy.LazyListInterval. The code builds it as new d0_2(key, type,
 * item, 22): the int is R8's merged class id and no library constructor takes it; the mended call
 * drops it.
 */
@Maps("androidx.compose.foundation.lazy.LazyListInterval")
public final class d0_2 {
    @Maps
    public d0_2(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 type, kotlin.jvm.functions.Function4 item) {}
}
