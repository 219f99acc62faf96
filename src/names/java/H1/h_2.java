package H1;

import names.Maps;

/** androidx.navigation.NavBackStackEntry; Companion.create is the public way to make one. */
@Maps("androidx.navigation.NavBackStackEntry")
public final class h_2 {
    private h_2(h_2 entry, android.os.Bundle arguments) {}

    @Maps
    public static BackStackEntryFactory Companion;
}
