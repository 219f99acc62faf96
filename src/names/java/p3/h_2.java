package p3;

import names.Maps;

/** kotlin.coroutines.CoroutineContext; q is get(Key), A is plus(CoroutineContext). */
@Maps("kotlin.coroutines.CoroutineContext")
public interface h_2 {
    @Maps(value = "get", desc = "(Lkotlin/coroutines/CoroutineContext$Key;)Lkotlin/coroutines/CoroutineContext$Element;")
    Object q(g_2 key);

    @Maps("plus")
    h_2 A(h_2 context);
}
