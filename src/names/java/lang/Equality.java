package lang;

import names.Maps;

/** kotlin.jvm.internal.Intrinsics; checkNotNull takes (name, value) here, so it has a body. */
public final class Equality {
    private Equality() {}

    /** checkNotNull(value, message), with the (message, value) order the code uses. */
    public static void checkNotNull(String message, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
