package B3;

import names.Maps;

/**
 * kotlin.jvm.internal.Intrinsics, with ArrayIteratorKt.iterator merged in by R8. The two null
 * checks take (name, value) here, the reverse of the library's order, so they keep real bodies.
 * No class-level mapping: the class carries bodies.
 */
public final class k_2 {
    private k_2() {}

    /** checkNotNullExpressionValue(value, expression), arguments swapped by R8. */
    public static void f(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, name), arguments swapped by R8. */
    public static void g(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
