/*
 * Wraps a no-argument action as a Function0 whose invoke runs the action and returns Unit,
 * dropping the action's own result; both kind branches behave the same.
 */
package app.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
	public final int kind;
	public final Function0 action;

	public ActionRunnable(int kind, Function0 action) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
	}
}
