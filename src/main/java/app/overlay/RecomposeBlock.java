package app.overlay;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import composition.UiComposer;

import lambdas.Lambda2;


/**
 * Recomposes ReplyText with the captured label, modifier and flags. Both indices do
 * the same.
 */
public final class RecomposeBlock implements Lambda2 {
    public final int index;
    public final Modifier modifier;
    public final int changed;
    public final String label;

    public RecomposeBlock(int changed, int index, Modifier modifier, String label) {
        this.index = index;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // Flags come from the captured changed value with its lowest bit set, not from the
                // caller's argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopupComposablesKt.ReplyText(this.label, this.modifier, (runtime.Composer) (Object) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopupComposablesKt.ReplyText(this.label, this.modifier, (runtime.Composer) (Object) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
