package reflect;

import names.Maps;

/** Kotlin stdlib helpers: ResultKt.createFailure, CollectionsKt.listOf(element). */
public final class ReflectionUtils {
    private ReflectionUtils() {}

    @Maps(value = "createFailure", owner = "kotlin.ResultKt")
    public static native Object failure(Throwable exception);

    @Maps(value = "listOf", owner = "kotlin.collections.CollectionsKt")
    public static native java.util.List listOfOne(Object element);
}
