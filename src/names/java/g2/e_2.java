package g2;

import names.Maps;

/**
 * Lottie's com.airbnb.lottie.model.animatable.AnimatableValue (BaseAnimatableValue's interface:
 * its keyframes, isStatic, and the "values=" toString are what app.types.AbstractValueHolder kind 3
 * keeps).
 */
@Maps("com.airbnb.lottie.model.animatable.AnimatableValue")
public interface e_2 {
    @Maps("getKeyframes")
    java.util.List B0();

    @Maps("isStatic")
    boolean G0();
}
