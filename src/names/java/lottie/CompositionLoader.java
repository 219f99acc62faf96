package lottie;

import androidx.compose.runtime.MutableState;

/**
 * rememberLottieComposition's LaunchedEffect body (a private class of the library): loads the spec's
 * composition and completes the result with it, or with the error when onRetry declines. It loads
 * through the public LottieCompositionFactory.fromUrl (the library's lottieTask for a Url spec with
 * the default cache key) and completes from the task's listeners, on the main thread. No mapping.
 */
public final class CompositionLoader implements kotlin.jvm.functions.Function2 {
    final DefaultOnRetry onRetry;
    final android.content.Context context;
    final LottieCompositionSpecUrl spec;
    final String imageAssetsFolder;
    final String fontAssetsFolder;
    final String fontFileExtension;
    final String cacheKey;
    final MutableState result;

    public CompositionLoader(DefaultOnRetry onRetry, android.content.Context context, LottieCompositionSpecUrl spec, String imageAssetsFolder,
            String fontAssetsFolder, String fontFileExtension, String cacheKey, MutableState result, Object continuation) {
        this.onRetry = onRetry;
        this.context = context;
        this.spec = spec;
        this.imageAssetsFolder = imageAssetsFolder;
        this.fontAssetsFolder = fontAssetsFolder;
        this.fontFileExtension = fontFileExtension;
        this.cacheKey = cacheKey;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LottieCompositionResultImpl state = (LottieCompositionResultImpl) result.getValue();
        LottieTasks.task(context, spec, cacheKey)
                .addListener(composition -> state.complete(composition))
                .addFailureListener(error -> state.completeExceptionally(error));
        return kotlin.Unit.INSTANCE;
    }
}
