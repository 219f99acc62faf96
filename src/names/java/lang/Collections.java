package lang;

import kotlin.collections.builders.ListBuilder;

/**
 * kotlin.collections.CollectionsKt helpers merged into one class. joinToString is
 * joinToString$default without limit, truncated and the trailing marker, so it keeps a body; no
 * class-level mapping.
 */
public final class Collections {
    private Collections() {}

    /** joinToString$default(items, separator, prefix, postfix, transform, mask). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        kotlin.jvm.functions.Function1 fn = (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform;
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", fn);
    }

    /** createListBuilder(), typed as the ListBuilder it returns. */
    public static ListBuilder createListBuilder() {
        return (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
    }
}
