package lang;

import names.Maps;

/** kotlin.Result; handle(result) is exceptionOrNull (the runCatching result is only inspected). */
public final class Results {
    private Results() {}

    @Maps(value = "exceptionOrNull-impl", owner = "kotlin.Result")
    public static native Throwable exceptionOrNull(Object result);
}
