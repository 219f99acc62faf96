package lottie.model;

import names.Maps;

/** com.airbnb.lottie.LottieTask (the load that rememberLottieComposition warms the cache with). */
@Maps("com.airbnb.lottie.LottieTask")
public class LottieCompositionResult {
    private LottieCompositionResult() {}
}
