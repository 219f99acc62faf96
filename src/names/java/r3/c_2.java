package r3;

import names.Maps;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (via BaseContinuationImpl, a Continuation). */
@Maps("kotlin.coroutines.jvm.internal.ContinuationImpl")
public abstract class c_2 implements p3.c_2 {
    @Maps
    public c_2(p3.c_2 completion) {}

    @Maps
    protected abstract Object invokeSuspend(Object result);

    @Maps
    public native p3.h_2 getContext();

    @Maps
    public final native void resumeWith(Object result);
}
