package compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lambda group (no library twin, so a real body and no mapping): the onDispose results of the app's
 * lifecycle-observer DisposableEffects. Kinds 6 (ScreenEffect) and 7 (DisposableObserverEffect)
 * remove the observer they added from the owner's lifecycle.
 */
public final class ObserverDisposal implements DisposableEffectResult {
    private final Object owner;
    private final int kind;
    private final Object observer;

    public ObserverDisposal(Object owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        if (kind == 6 || kind == 7) {
            ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) observer);
        }
    }
}
