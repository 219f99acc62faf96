package material;

/** material3's LocalColorScheme (a getter in the library). No mapping. */
public final class ColorSchemeLocal {
    private ColorSchemeLocal() {}

    public static final androidx.compose.runtime.CompositionLocal LOCAL = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
