package navigation;

import names.Maps;

/** androidx.navigation.NavGraphBuilder (the NavHost's builder block receiver). */
@Maps("androidx.navigation.NavGraphBuilder")
public class RouteGraphBuilder {
    @Maps
    private RouteGraphBuilder(androidx.navigation.NavigatorProvider provider, String startDestination, String route) {}
}
