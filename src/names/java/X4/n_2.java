package X4;

import names.Maps;

/** kotlinx.coroutines.CompletableDeferred; R is complete(value), O is isCompleted(). */
@Maps("kotlinx.coroutines.CompletableDeferred")
public interface n_2 extends a0_2 {
    @Maps("complete")
    boolean R(Object value);

    @Maps("isCompleted")
    boolean O();
}
