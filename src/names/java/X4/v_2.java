package X4;

import names.Maps;

/**
 * kotlinx.coroutines.CoroutineScope. The code reads scope.h (R8 had inlined getCoroutineContext()
 * into a read of ContextScope's private field); Kotlin reads the getter below as property h.
 */
@Maps("kotlinx.coroutines.CoroutineScope")
public interface v_2 {
    @Maps("getCoroutineContext")
    p3.h_2 getH();
}
