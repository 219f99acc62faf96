package I;

import names.Maps;

/**
 * androidx.savedstate.SavedStateRegistryController. Its constructor is not public (create(owner)
 * builds it) and its registry field is private (getSavedStateRegistry); the code's lines are
 * mended to both.
 */
@Maps("androidx.savedstate.SavedStateRegistryController")
public final class K {
    private K(androidx.savedstate.internal.SavedStateRegistryImpl impl) {}

    public static native K create(Q1.f_2 owner);

    public native Q1.e_2 getSavedStateRegistry();

    public native void performRestore(android.os.Bundle savedState);
}
