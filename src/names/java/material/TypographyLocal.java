package material;

/** material3's LocalTypography (a getter in the library). No mapping. */
public final class TypographyLocal {
    private TypographyLocal() {}

    public static final androidx.compose.runtime.CompositionLocal LOCAL = androidx.compose.material3.TypographyKt.getLocalTypography();
}
