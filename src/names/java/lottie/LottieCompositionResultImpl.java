/*
 * Wraps the Lottie compose result holder so loaders can fill it: complete hands over a loaded
 * composition, completeExceptionally a load error, and getValue reads its current value.
 */
package lottie;

import com.airbnb.lottie.LottieComposition;

import names.Maps;

/** com.airbnb.lottie.compose.LottieCompositionResultImpl (rememberLottieComposition's result). */
@Maps("com.airbnb.lottie.compose.LottieCompositionResultImpl")
public class LottieCompositionResultImpl {
    @Maps
    public LottieCompositionResultImpl() {}

    @Maps
    public native Object getValue();

    @Maps("complete$lottie_compose_release")
    public native void complete(LottieComposition composition);

    @Maps("completeExceptionally$lottie_compose_release")
    public native void completeExceptionally(Throwable error);
}
