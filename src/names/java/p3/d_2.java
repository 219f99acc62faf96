package p3;

import names.Maps;

/** kotlin.coroutines.ContinuationInterceptor; h is its companion Key. */
@Maps("kotlin.coroutines.ContinuationInterceptor")
public interface d_2 extends h_2 {
    @Maps(value = "Key", desc = "Lkotlin/coroutines/ContinuationInterceptor$Key;")
    g_2 h = null;
}
