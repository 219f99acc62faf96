package androidx.lifecycle;

import names.Maps;

/** Lifecycle static helpers R8 merged into one class: i is ViewModel.viewModelScope, j is ViewTreeLifecycleOwner.set. No class-level mapping. */
public final class L {
    private L() {}

    @Maps(value = "getViewModelScope", owner = "androidx.lifecycle.ViewModelKt")
    public static native X4.v_2 i(ViewModel viewModel);
}
