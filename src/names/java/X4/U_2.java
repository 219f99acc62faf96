package X4;

import names.Maps;

/** kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (what Executor.asCoroutineDispatcher() builds). */
@Maps("kotlinx.coroutines.ExecutorCoroutineDispatcherImpl")
public final class U_2 extends T_2 {
    @Maps
    public U_2(java.util.concurrent.Executor executor) {}

    @Maps("getExecutor")
    public native java.util.concurrent.Executor b0();
}
