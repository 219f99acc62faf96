package H1;

import names.Maps;

/** androidx.navigation.NavHostController; k is NavController.navigate(route) with the receiver first. */
@Maps("androidx.navigation.NavHostController")
public class E_2 {
    private E_2(android.content.Context context) {}

    @Maps(value = "popBackStack", owner = "androidx.navigation.NavController")
    public native boolean l();

    @Maps(value = "navigate", owner = "androidx.navigation.NavController")
    public static native void k(E_2 controller, String route);
}
