package coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import names.Maps;

/**
 * kotlinx.coroutines.CancellableContinuationImpl (internal to kotlinx-coroutines, so Kotlin code
 * reaches it only through this declaration).
 */
@Maps("kotlinx.coroutines.CancellableContinuationImpl")
public abstract class CancellableContinuationImpl implements Continuation {
    @Maps
    public CancellableContinuationImpl(Continuation delegate, int resumeMode) {}

    @Maps
    public native boolean isActive();

    @Maps
    public native void resumeWith(Object result);

    @Maps
    public native void resumeUndispatched(CoroutineDispatcher dispatcher, Object value);
}
