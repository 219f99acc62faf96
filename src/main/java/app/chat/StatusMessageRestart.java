/*
 * A restart callback that reruns PetScreens.StatusMessage with the text and three state flags
 * captured when the row was composed; the fields are set once and only read.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for StatusMessage, with the row's captured text and states.
 */
public final class StatusMessageRestart implements Function2 {
    public final String text;
    public final boolean done;
    public final boolean current;
    public final boolean failed;
    public final int flags;

    public StatusMessageRestart(String text, boolean done, boolean current, boolean failed, int flags) {
        this.text = text;
        this.done = done;
        this.current = current;
        this.failed = failed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored flags 0 become 1 and 6 become 7;
        // the incoming changedArg is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PetScreens.StatusMessage(text, done, current, failed, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
