package coroutines;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx.coroutines.sync.MutexKt's Mutex() without the locked flag, mask and marker. */
public final class Mutexes {
    private Mutexes() {}

    /** Mutex(locked = false). */
    public static Mutex Mutex() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
