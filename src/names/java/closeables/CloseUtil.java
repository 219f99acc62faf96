package closeables;

import names.Maps;

/** kotlin.jdk7.AutoCloseableKt (no constructor in the library, so members carry the owner). */
public final class CloseUtil {
    private CloseUtil() {}

    @Maps(owner = "kotlin.jdk7.AutoCloseableKt")
    public static native void closeFinally(AutoCloseable resource, Throwable cause);
}
