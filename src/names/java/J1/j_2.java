package J1;

/**
 * androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl (package-private in the
 * library; R8 opened it). a is its createAsync, which wraps the public Handler.createAsync, so the
 * body calls that (no mapping).
 */
public final class j_2 {
    private j_2() {}

    /** Handler28Impl.createAsync(looper). */
    public static android.os.Handler a(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
