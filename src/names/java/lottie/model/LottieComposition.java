package lottie.model;

import names.Maps;

/** com.airbnb.lottie.LottieComposition (a loaded animation). */
@Maps("com.airbnb.lottie.LottieComposition")
public class LottieComposition {
    private LottieComposition() {}
}
