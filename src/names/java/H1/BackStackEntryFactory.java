package H1;

import names.Maps;

/** androidx.navigation.NavBackStackEntry.Companion (create). */
@Maps("androidx.navigation.NavBackStackEntry$Companion")
public final class BackStackEntryFactory {
    private BackStackEntryFactory() {}

    @Maps
    public native h_2 create(androidx.navigation.internal.NavContext context, y_2 destination,
            android.os.Bundle arguments, androidx.lifecycle.o_2 hostLifecycleState, r_2 viewModelStoreProvider,
            String id, android.os.Bundle savedState);
}
