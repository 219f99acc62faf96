package compose;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A lambda group (no library twin, so a real body and no mapping): the onDispose results of the app's
 * DisposableEffects, told apart by kind. Kind 5 (KeepScreenOnEffect) takes FLAG_KEEP_SCREEN_ON (128)
 * off the window again; a null window does nothing.
 */
public final class EffectDisposal implements DisposableEffectResult {
    private final int kind;
    private final Object target;

    public EffectDisposal(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 5 && target != null) {
            ((Window) target).clearFlags(128);
        }
    }
}
