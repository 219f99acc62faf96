package app.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AnimationPopup's effect, run whenever the loaded composition changes: it keeps the last loaded
 * composition, so that while a new URL loads the old animation stays on screen.
 */
public final class PopupEffect implements Function2 {
    public final lottie.spec.LottieResultState result;
    public final runtime.MutableState lastComposition;

    public PopupEffect(lottie.spec.LottieResultState result, runtime.MutableState lastComposition, Object continuation) {
        this.result = result;
        this.lastComposition = lastComposition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object loaded = result.getValue();
        if (loaded != null) {
            lastComposition.setValue(loaded);
        }
        return Unit.INSTANCE;
    }
}
