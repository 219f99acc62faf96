package X4;

import names.Maps;

/** kotlinx.coroutines.CoroutineDispatcher; a0 is limitedParallelism(parallelism, name). */
@Maps("kotlinx.coroutines.CoroutineDispatcher")
public abstract class r_2 implements p3.d_2 {
    @Maps
    public r_2() {}

    @Maps("limitedParallelism")
    public native r_2 a0(int parallelism, String name);

    @Maps(value = "get", desc = "(Lkotlin/coroutines/CoroutineContext$Key;)Lkotlin/coroutines/CoroutineContext$Element;")
    public native Object q(p3.g_2 key);

    @Maps("plus")
    public native p3.h_2 A(p3.h_2 context);
}
