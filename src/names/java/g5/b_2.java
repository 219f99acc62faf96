package g5;

import names.Maps;

/** kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (package-private); i is owner. */
@Maps("kotlinx.coroutines.sync.MutexImpl$CancellableContinuationWithOwner")
public final class b_2 {
    @Maps
    public b_2(c_2 mutex, X4.h_2 continuation, Object owner) {}

    @Maps("owner")
    public Object i;
}
