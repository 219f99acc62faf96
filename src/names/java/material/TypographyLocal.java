package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * TypographyKt's LocalTypography, which the code reads as a static field; the library keeps it
 * private behind a getter, so this holder reads it. No mapping.
 */
public final class TypographyLocal {
    private TypographyLocal() {}

    /** LocalTypography. */
    public static final ProvidableCompositionLocal LOCAL = TypographyKt.getLocalTypography();
}
