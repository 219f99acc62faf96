package d2;

import names.Maps;

/** com.airbnb.lottie.compose.LottieCompositionResultImpl (StateSyncCoroutine's source: the loaded composition). */
@Maps("com.airbnb.lottie.compose.LottieCompositionResultImpl")
public final class o_2 {
    @Maps
    public o_2() {}

    @Maps
    public native Object getValue();
}
