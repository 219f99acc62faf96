package lang;

/**
 * kotlin.jvm.internal.Intrinsics' null checks as the code calls them: they take (name, value), the
 * reverse of the library's order, so they keep real bodies. No class-level mapping.
 */
public final class Checks {
    private Checks() {}

    /** checkNotNullExpressionValue(value, expression), arguments swapped. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, name), arguments swapped. */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
