package coroutines;

import names.Maps;

/** kotlinx.coroutines.Dispatchers; io is INSTANCE (read only to run its class init). */
@Maps("kotlinx.coroutines.Dispatchers")
public final class DispatcherPool {
    private DispatcherPool() {}

    @Maps("INSTANCE")
    public static scheduling.Dispatcher io;
}
