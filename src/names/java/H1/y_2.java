package H1;

import names.Maps;

/** androidx.navigation.NavDestination. */
@Maps("androidx.navigation.NavDestination")
public abstract class y_2 {
    y_2(String navigatorName) {}
}
