package lang;

import names.Maps;

/** kotlin.jvm.internal.Intrinsics; checkNotNullParameter takes (name, value) here, so it has a body. */
public final class Checks {
    private Checks() {}

    /** checkNotNullParameter(value, name), with the (name, value) order the code uses. */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
