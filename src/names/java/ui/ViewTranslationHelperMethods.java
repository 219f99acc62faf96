package ui;

/**
 * AndroidContentCaptureManager.ViewTranslationHelperMethods (package-private in the library);
 * doTranslation is its private doTranslation as a static. PetTaskRunnable 6 is the task that runs it
 * on the main thread; the body calls the manager's public entry (onVirtualViewTranslationResponses$ui),
 * which on the main thread runs doTranslation at once (no mapping).
 */
public final class ViewTranslationHelperMethods {
    private ViewTranslationHelperMethods() {}

    @SuppressWarnings("unchecked")
    public static void doTranslation(AndroidContentCaptureManager manager, android.util.LongSparseArray<?> response) {
        androidx.compose.ui.contentcapture.AndroidContentCaptureManager real =
                (androidx.compose.ui.contentcapture.AndroidContentCaptureManager) (Object) manager;
        real.onVirtualViewTranslationResponses$ui(real,
                (android.util.LongSparseArray<android.view.translation.ViewTranslationResponse>) response);
    }
}
