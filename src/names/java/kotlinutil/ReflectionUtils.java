package kotlinutil;

import names.Maps;

/** kotlin.ResultKt.throwOnFailure and CollectionsKt.listOf(element). */
public final class ReflectionUtils {
    private ReflectionUtils() {}

    @Maps(value = "throwOnFailure", owner = "kotlin.ResultKt")
    public static native void throwOnFailure(Object result);

    @Maps(value = "listOf", owner = "kotlin.collections.CollectionsKt")
    public static native java.util.List listOf(Object element);
}
