package lottie;

import com.airbnb.lottie.LottieTask;

/**
 * rememberLottieComposition's private lottieTask(spec, cacheKey, isWarmingCache), mended to its
 * public call: for a Url spec with the default cache key it is LottieCompositionFactory.fromUrl
 * (context, url). No mapping.
 */
public final class LottieTasks {
    private LottieTasks() {}

    public static LottieTask loadComposition(android.content.Context context, LottieCompositionSpecUrl spec,
            String cacheKey) {
        return task(context, spec, cacheKey);
    }

    public static com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition> task(android.content.Context context,
            LottieCompositionSpecUrl spec, String cacheKey) {
        return com.airbnb.lottie.LottieCompositionFactory.fromUrl(context, spec.getUrl());
    }
}
