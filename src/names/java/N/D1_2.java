package N;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * TypographyKt's LocalTypography, which R8 made a static field; the library keeps it private
 * behind a getter, so this holder reads it. No mapping.
 */
public final class D1_2 {
    private D1_2() {}

    /** LocalTypography. */
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();
}
