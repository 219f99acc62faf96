package results;

import names.Maps;

/** kotlin.ResultKt. */
public final class ReflectionUtils {
    private ReflectionUtils() {}

    @Maps(owner = "kotlin.ResultKt")
    public static native void throwOnFailure(Object result);
}
