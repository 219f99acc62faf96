package kotlinutil;

import names.Maps;

/** Kotlin stdlib helpers: ResultKt.throwOnFailure / createFailure, CollectionsKt.listOf. */
public final class ReflectionUtils {
    private ReflectionUtils() {}

    @Maps(owner = "kotlin.ResultKt")
    public static native void throwOnFailure(Object result);

    @Maps(value = "createFailure", owner = "kotlin.ResultKt")
    public static native Object reportError(Throwable exception);

    @Maps(owner = "kotlin.collections.CollectionsKt")
    public static native java.util.List listOf(Object element);
}
