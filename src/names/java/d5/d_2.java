package d5;

import names.Maps;

/** kotlinx.coroutines.internal.ContextScope (the scope rememberCoroutineScope and CoroutineScope() build). */
@Maps("kotlinx.coroutines.internal.ContextScope")
public final class d_2 implements X4.v_2 {
    @Maps
    public d_2(p3.h_2 context) {}

    @Maps("getCoroutineContext")
    public native p3.h_2 getH();
}
