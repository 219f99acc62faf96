package K1;

import names.Maps;

/** androidx.room.TransactionExecutor; a is scheduleNext() (PetTaskRunnable 2 runs one queued task). */
@Maps("androidx.room.TransactionExecutor")
public final class G_2 {
    @Maps
    public G_2(java.util.concurrent.Executor executor) {}

    @Maps("scheduleNext")
    public native void a();
}
