package N;

import androidx.compose.material3.TypographyKt;

/**
 * TypographyKt's LocalTypography, which R8 made a static field; the library keeps it private
 * behind a getter, so this holder reads it. No mapping.
 */
public final class D1_2 {
    private D1_2() {}

    /** LocalTypography. */
    public static final Q.S0_2 a = (Q.S0_2) (Object) TypographyKt.getLocalTypography();
}
