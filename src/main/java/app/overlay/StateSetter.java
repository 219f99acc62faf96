/*
 * Callback that writes each String it receives into the captured MutableState; both index branches
 * do the same write.
 */
package app.overlay;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lang.Checks;


public final class StateSetter implements Function1 {
    public final int index;
    public final MutableState state;

    public StateSetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0: {
                // A non-String argument fails with ClassCastException before the null check.
                String text = (String) value;
                // A null value fails here, so the state never receives null.
                Checks.checkNotNullParameter("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                Checks.checkNotNullParameter("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
        }
    }
}
