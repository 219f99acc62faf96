package X4;

import names.Maps;

/** kotlinx.coroutines.ExecutorCoroutineDispatcher; b0 is getExecutor(). */
@Maps("kotlinx.coroutines.ExecutorCoroutineDispatcher")
public abstract class T_2 extends r_2 {
    @Maps
    public T_2() {}

    @Maps("getExecutor")
    public abstract java.util.concurrent.Executor b0();
}
