/*
 * Click callback that clears the pet's memories: each call launches a ClearMemoriesCoroutine for
 * the stored view model on that view model's own scope and returns Unit at once, so the clearing
 * runs asynchronously.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.Builders;

public final class ClearMemoriesAction implements Function0 {
    public final int kind;
    public final MemoryViewModel viewModel;

    public ClearMemoriesAction(MemoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kind 0 comes from the panel button and kind 1 from the top-bar icon, and both launch the
        // same coroutine.
        switch (this.kind) {
            case 0:
                Builders.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ClearMemoriesCoroutine(this.viewModel, null), 3);
                return unit;
            default:
                Builders.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ClearMemoriesCoroutine(this.viewModel, null), 3);
                return unit;
        }
    }
}
