package e0;

/**
 * AndroidContentCaptureManager.ViewTranslationHelperMethods (package-private in the library); a is
 * its private doTranslation, which R8 made static. PetTaskRunnable 6 is the task that runs it on the
 * main thread; the body calls the manager's public entry (onVirtualViewTranslationResponses$ui),
 * which on the main thread runs doTranslation at once (no mapping).
 */
public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static void a(c_2 manager, android.util.LongSparseArray<?> response) {
        androidx.compose.ui.contentcapture.AndroidContentCaptureManager real =
                (androidx.compose.ui.contentcapture.AndroidContentCaptureManager) (Object) manager;
        real.onVirtualViewTranslationResponses$ui(real,
                (android.util.LongSparseArray<android.view.translation.ViewTranslationResponse>) response);
    }
}
