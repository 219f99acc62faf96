package m3;

import names.Maps;

/**
 * kotlin.collections.CollectionsKt helpers merged by R8. D0 is joinToString$default with R8 having
 * dropped limit, truncated and the trailing marker, so it keeps a body; no class-level mapping.
 */
public final class n_2 {
    private n_2() {}

    /** joinToString$default(items, separator, prefix, postfix, transform, mask). */
    public static String D0(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        kotlin.jvm.functions.Function1 fn = (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform;
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", fn);
    }
}
