package kotlinutil;

import names.Maps;

/** contextOf(a, b) is CoroutineContext.plus with the receiver first. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    @Maps(value = "plus", owner = "kotlin.coroutines.CoroutineContext",
            desc = "(Lkotlin/coroutines/CoroutineContext;Lkotlin/coroutines/CoroutineContext;)Lkotlin/coroutines/CoroutineContext;")
    public static native Object contextOf(Object receiver, Object context);
}
