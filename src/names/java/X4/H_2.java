package X4;

import names.Maps;

/**
 * kotlinx.coroutines.Dispatchers; a is INSTANCE, which R8 kept reading (for the class init) where
 * it inlined Dispatchers.getDefault(). The code only stores it in an unused local.
 */
@Maps("kotlinx.coroutines.Dispatchers")
public final class H_2 {
    private H_2() {}

    @Maps("INSTANCE")
    public static H_2 a;
}
