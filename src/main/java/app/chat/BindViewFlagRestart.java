/*
 * Restart lambda that calls PetScreens.BindViewFlag again with the captured flag. It builds the
 * changed flags from the captured flags with bit 0 set, passed through updateChangedFlags. The
 * incoming changed argument is unboxed and otherwise ignored.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BindViewFlagRestart implements Function2 {
    public final boolean flag;
    public final int flags;

    public BindViewFlagRestart(boolean flag, int flags) {
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PetScreens.BindViewFlag(flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
