package scheduling;

import names.Maps;

/** kotlinx.coroutines.scheduling.DefaultIoScheduler: Dispatchers.IO. */
@Maps("kotlinx.coroutines.scheduling.DefaultIoScheduler")
public final class Default {
    private Default() {}

    @Maps("INSTANCE")
    public static Default INSTANCE;
}
