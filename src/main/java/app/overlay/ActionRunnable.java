package app.overlay;

import kotlin.Unit;

/**
 * Both kinds run the action and return Unit, dropping its result, so kind has no effect.
 */
public final class ActionRunnable implements A3.a_2 {
	public final int kind;
	public final A3.a_2 action;

	public ActionRunnable(int kind, A3.a_2 action) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final Object e() {
        switch (this.kind) {
            case 0:
                this.action.e();
                return Unit.INSTANCE;
            default:
                this.action.e();
                return Unit.INSTANCE;
        }
	}
}
