package g5;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx.coroutines.sync.MutexKt; a() is Mutex() with R8 having dropped locked/mask/marker. */
public final class d_2 {
    private d_2() {}

    /** Mutex(locked = false). */
    public static Mutex a() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
