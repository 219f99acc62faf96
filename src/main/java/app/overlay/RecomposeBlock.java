/*
 * Restart block that calls ReplyText again with the label, modifier and changed flags captured
 * when the group was composed.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;




/**
 * Recomposes ReplyText with the captured label, modifier and flags. Both indices do
 * the same.
 */
public final class RecomposeBlock implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final int changed;
    public final String label;

    /**
     * The argument order differs from the field order: changed comes first and label last.
     */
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
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORs 1 into the captured flags before updateChangedFlags; for example, 0 becomes
                // 1 and 6 becomes 7. The incoming changed argument is unboxed but its value is not
                // used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopupComposablesKt.ReplyText(this.label, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopupComposablesKt.ReplyText(this.label, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
