package X4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import names.Maps;

/**
 * kotlinx.coroutines.CancellableContinuationImpl; w is isActive(). D(dispatcher) is R8's
 * resumeUndispatched(dispatcher, Unit) with the Unit argument dropped; no library member has that
 * shape (see resumeUndispatched below for the mended call).
 */
@Maps("kotlinx.coroutines.CancellableContinuationImpl")
public abstract class h_2 implements Continuation {
    @Maps
    public h_2(Continuation delegate, int resumeMode) {}

    @Maps("isActive")
    public native boolean w();

    @Maps
    public native void resumeWith(Object result);

    @Maps
    public native CoroutineContext getContext();

    @Maps
    public native void resumeUndispatched(CoroutineDispatcher dispatcher, Object value);
}
