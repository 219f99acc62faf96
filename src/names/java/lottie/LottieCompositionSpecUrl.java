package lottie;

import names.Maps;

/**
 * com.airbnb.lottie.compose.LottieCompositionSpec.Url, a value class: the code's
 * LottieCompositionSpecUrl.of(url) boxes it as the library does.
 */
@Maps("com.airbnb.lottie.compose.LottieCompositionSpec$Url")
public class LottieCompositionSpecUrl {
    private LottieCompositionSpecUrl() {}

    @Maps("constructor-impl")
    private static native String make(String url);

    @Maps("box-impl")
    private static native lottie.LottieCompositionSpecUrl box(String url);

    @Maps
    public native String getUrl();

    /** LottieCompositionSpec.Url(url). */
    public static lottie.LottieCompositionSpecUrl of(String url) {
        return box(make(url));
    }
}
