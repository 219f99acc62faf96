package Z3;

import names.Maps;

/** Static helpers merged by R8: kotlin.io.CloseableKt.closeFinally and Dagger's Preconditions. */
public final class Q_2 {
    private Q_2() {}

    @Maps(value = "closeFinally", owner = "kotlin.io.CloseableKt")
    public static native void m(java.io.Closeable resource, Throwable cause);

}
