package Z1;

import names.Maps;

/** com.airbnb.lottie.LottieComposition. */
@Maps("com.airbnb.lottie.LottieComposition")
public class a_2 {
    @Maps
    public a_2() {}
}
