package Z0;

import names.Maps;

/** Kotlin stdlib static helpers merged by R8 (ByteStreamsKt, ComparisonsKt, AutoCloseableKt). */
public final class f_2 {
    private f_2() {}

    @Maps(value = "compareValues", owner = "kotlin.comparisons.ComparisonsKt")
    public static native int n(Comparable a, Comparable b);
}
