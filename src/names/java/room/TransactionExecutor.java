package room;

import names.Maps;

/**
 * androidx.room.TransactionExecutor (PetTaskRunnable 2 runs one queued task, then scheduleNext()).
 */
@Maps("androidx.room.TransactionExecutor")
public final class TransactionExecutor {
    @Maps
    public TransactionExecutor(java.util.concurrent.Executor executor) {}

    @Maps
    public native void scheduleNext();
}
