package outcome;

import names.Maps;

/** kotlin.Result; handle(result) is exceptionOrNull (the runCatching result is only inspected). */
public final class Outcomes {
    private Outcomes() {}

    @Maps(value = "exceptionOrNull-impl", owner = "kotlin.Result")
    public static native Throwable handle(Object result);
}
