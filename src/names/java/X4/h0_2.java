package X4;

import names.Maps;

/** kotlinx.coroutines.JobSupport (R8's strengthened type of launched jobs); a is cancel(CancellationException). */
@Maps("kotlinx.coroutines.JobSupport")
public class h0_2 implements a0_2 {
    @Maps
    public h0_2(boolean active) {}

    @Maps("cancel")
    public native void a(java.util.concurrent.CancellationException cause);

    @Maps("join")
    public native Object l(p3.c_2 continuation);

    @Maps(value = "get", desc = "(Lkotlin/coroutines/CoroutineContext$Key;)Lkotlin/coroutines/CoroutineContext$Element;")
    public native Object q(p3.g_2 key);

    @Maps("plus")
    public native p3.h_2 A(p3.h_2 context);
}
