package coroutines;

import names.Maps;

/** Dispatchers.INSTANCE, read by R8 where Dispatchers.IO was inlined. */
public final class DispatcherPool {
    private DispatcherPool() {}

    @Maps(value = "INSTANCE", owner = "kotlinx.coroutines.Dispatchers")
    public static scheduling.Dispatcher io;
}
