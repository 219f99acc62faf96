package H1;

import names.Maps;

/** androidx.navigation.NavViewModelStoreProvider. */
@Maps("androidx.navigation.NavViewModelStoreProvider")
public interface r_2 {}
