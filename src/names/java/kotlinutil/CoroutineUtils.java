package kotlinutil;

import names.Maps;

/** CoroutineContext.plus, called with the receiver first. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    @Maps(value = "plus", owner = "kotlin.coroutines.CoroutineContext",
          desc = "(Lkotlin/coroutines/CoroutineContext;Lkotlin/coroutines/CoroutineContext;)Lkotlin/coroutines/CoroutineContext;")
    public static native kotlin.coroutines.CoroutineContext contextOf(scheduling.Default left, coroutines.LoggingInterceptor right);
}
