package profileinstaller;

/**
 * A lambda group of androidx.profileinstaller (no library twin, so a real body and no mapping). Kind
 * 0, the only one the code creates, is ProfileInstallerInitializer's delayed task
 * (lambda$installAfterDelay$1 = writeInBackground(context)): one background thread writes the
 * profile through the library's public ProfileInstaller.writeProfile(context).
 */
public final class WriteProfileTask implements Runnable {
    private final android.content.Context context;

    public WriteProfileTask(android.content.Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        java.util.concurrent.Executor executor = new java.util.concurrent.ThreadPoolExecutor(0, 1, 0L,
                java.util.concurrent.TimeUnit.MILLISECONDS, new java.util.concurrent.LinkedBlockingQueue<Runnable>());
        executor.execute(() -> androidx.profileinstaller.ProfileInstaller.writeProfile(context));
    }
}
