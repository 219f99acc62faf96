package g5;

/** kotlinx.coroutines.sync.MutexKt; a() is Mutex() with R8 having dropped locked/mask/marker. */
public final class d_2 {
    private d_2() {}

    /** Mutex(locked = false). */
    public static a_2 a() {
        return (a_2) (Object) kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
