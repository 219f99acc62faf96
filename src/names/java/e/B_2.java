package e;

import names.Maps;

/** androidx.activity.OnBackPressedDispatcher. */
@Maps("androidx.activity.OnBackPressedDispatcher")
public final class B_2 {
    @Maps
    public B_2() {}

    @Maps
    public native void setOnBackInvokedDispatcher(android.window.OnBackInvokedDispatcher invoker);
}
