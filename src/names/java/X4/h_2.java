package X4;

import names.Maps;

/**
 * kotlinx.coroutines.CancellableContinuationImpl; w is isActive(). D(dispatcher) is R8's
 * resumeUndispatched(dispatcher, Unit) with the Unit argument dropped; no library member has that
 * shape (see resumeUndispatched below for the mended call).
 */
@Maps("kotlinx.coroutines.CancellableContinuationImpl")
public class h_2 implements p3.c_2 {
    @Maps
    public h_2(p3.c_2 delegate, int resumeMode) {}

    @Maps("isActive")
    public native boolean w();

    @Maps
    public native void resumeWith(Object result);

    @Maps
    public native p3.h_2 getContext();

    @Maps
    public native void resumeUndispatched(r_2 dispatcher, Object value);
}
