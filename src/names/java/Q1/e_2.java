package Q1;

import names.Maps;

/** androidx.savedstate.SavedStateRegistry. */
@Maps("androidx.savedstate.SavedStateRegistry")
public final class e_2 {
    private e_2(androidx.savedstate.internal.SavedStateRegistryImpl impl) {}
}
