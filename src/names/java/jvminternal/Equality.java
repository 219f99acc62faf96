package jvminternal;

import names.Maps;

/**
 * kotlin.jvm.internal.Intrinsics null checks. The two named checks take (name, value) here, the
 * reverse of the library's order, so they keep real bodies; no class-level mapping.
 */
public final class Equality {
    private Equality() {}

    @Maps(value = "checkNotNull", owner = "kotlin.jvm.internal.Intrinsics")
    public static native void requireNotNull(Object value);

    /** checkNotNullParameter(value, name). */
    public static void requireParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void requireExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
