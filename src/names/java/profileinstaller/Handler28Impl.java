package profileinstaller;

/**
 * androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl (package-private in the
 * library). createAsync wraps the public Handler.createAsync, so the body calls that (no mapping).
 */
public final class Handler28Impl {
    private Handler28Impl() {}

    /** Handler28Impl.createAsync(looper). */
    public static android.os.Handler createAsync(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
