package p5;

/**
 * Static helpers merged by R8. s is PostHog's executeSafely with its arguments swapped (runnable
 * first), so it keeps a real body.
 */
public final class d_2 {
    private d_2() {}

    public static void s(Runnable runnable, java.util.concurrent.Executor executor) {
        com.posthog.internal.PostHogUtilsKt.executeSafely(executor, runnable);
    }
}
