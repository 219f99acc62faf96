package f5;

import names.Maps;

/** kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO); j is INSTANCE. */
@Maps("kotlinx.coroutines.scheduling.DefaultIoScheduler")
public final class d_2 extends X4.T_2 {
    private d_2() {}

    @Maps("INSTANCE")
    public static d_2 j;

    @Maps("getExecutor")
    public native java.util.concurrent.Executor b0();
}
