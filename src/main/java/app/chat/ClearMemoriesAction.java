package app.chat;

import kotlin.Unit;

/**
 * Kind 0 is the panel button and kind 1 is the top-bar action. Both start the same clearing
 * coroutine, so the two entry points behave identically.
 */
public final class ClearMemoriesAction implements A3.a_2 {
    public final int kind;
    public final MemoryViewModel viewModel;

    public ClearMemoriesAction(MemoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                X4.x_2.t(androidx.lifecycle.L.i(this.viewModel), null, null, new ClearMemoriesCoroutine(this.viewModel, null), 3);
                return unit;
            default:
                X4.x_2.t(androidx.lifecycle.L.i(this.viewModel), null, null, new ClearMemoriesCoroutine(this.viewModel, null), 3);
                return unit;
        }
    }
}
