package app.overlay;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lang.Checks;

/**
 * Adapts a no-argument action into a one-argument function. Kinds 0 to 2 cast the argument to
 * Offset, discard it and return Unit. Any other kind returns the action's own result.
 */
public final class ActionInvoker implements Function1 {
	public final int kind;
	public final Function0 action;

    public ActionInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

	@Override
	public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                Offset offset = (Offset) argument;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Offset offset = (Offset) argument;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Offset offset = (Offset) argument;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default:
                Checks.checkNotNullParameter("it", argument);
                return this.action.invoke();
        }
	}
}
