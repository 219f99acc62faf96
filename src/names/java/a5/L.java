package a5;

import names.Maps;

/**
 * kotlinx.coroutines.flow.SharingStarted.Companion; a is its Eagerly field (library-private,
 * public as SharingStarted.Companion.getEagerly()).
 */
@Maps("kotlinx.coroutines.flow.SharingStarted$Companion")
public final class L {
    private L() {}

    @Maps(value = "Eagerly", desc = "Lkotlinx/coroutines/flow/SharingStarted;")
    public static Object a;
}
