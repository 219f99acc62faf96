package m2;

import names.Maps;

/** Lottie's com.airbnb.lottie.value.Keyframe. */
@Maps("com.airbnb.lottie.value.Keyframe")
public class a_2 {
    private a_2(Object value) {}

    @Maps("isStatic")
    public native boolean c();
}
