/*
 * Lets a composition restart one of two popup composables from stored arguments. The kind chosen
 * at construction picks the target, and changed holds the change flags from the original call.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.PopupScreen;



public final class PopupComposableBlock implements Function2 {
    public final int changed;
    public final int kind;

    public PopupComposableBlock(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kind 0 restarts EmptyPopup and any other kind restarts PopupScreen.show. Both get the
        // stored flags with the lowest bit set, passed through updateChangedFlags.
        switch (this.kind) {
            case 0:
                PopupComposablesKt.EmptyPopup(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                PopupScreen.show(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
