package Z0;

import names.Maps;

/** Kotlin stdlib static helpers merged by R8 (ByteStreamsKt, ComparisonsKt, AutoCloseableKt). */
public final class f_2 {
    private f_2() {}

    @Maps(value = "copyTo", owner = "kotlin.io.ByteStreamsKt")
    public static native long t(java.io.InputStream in, java.io.OutputStream out, int bufferSize);

    @Maps(value = "compareValues", owner = "kotlin.comparisons.ComparisonsKt")
    public static native int n(Comparable a, Comparable b);

    @Maps(value = "closeFinally", owner = "kotlin.jdk7.AutoCloseableKt")
    public static native void l(AutoCloseable resource, Throwable cause);
}
