package jvminternal;

import names.Maps;

/** kotlin.jvm.internal.Intrinsics; the (name, value) checks have bodies. */
public final class Equality {
    private Equality() {}

    /** checkNotNullExpressionValue(value, expression). */
    public static void requireExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, name). */
    public static void requireParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
