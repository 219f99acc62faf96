package navigation;

import names.Maps;

/** androidx.navigation.NavHostController. */
@Maps("androidx.navigation.NavHostController")
public class RouteController {
    @Maps
    private RouteController(android.content.Context context) {}
}
