/*
 * Declares the mutex's internal wrapper, which pairs a continuation with its MutexImpl and an
 * owner object that can be read back through owner.
 */
package coroutines;

import names.Maps;

/** kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (package-private). */
@Maps("kotlinx.coroutines.sync.MutexImpl$CancellableContinuationWithOwner")
public final class CancellableContinuationWithOwner {
    @Maps
    public CancellableContinuationWithOwner(MutexImpl mutex, CancellableContinuationImpl continuation, Object owner) {}

    @Maps
    public Object owner;
}
