package X4;

import names.Maps;

/** kotlinx.coroutines.Dispatchers; a is the (library-private) Default field, read by R8-inlined getDefault(). */
@Maps("kotlinx.coroutines.Dispatchers")
public final class H_2 {
    private H_2() {}

    @Maps("Default")
    public static r_2 a;
}
