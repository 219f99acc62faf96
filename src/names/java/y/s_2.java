package y;

import names.Maps;

/** ColumnKt under an R8 name. No class-level mapping. */
public final class s_2 {
    private s_2() {}

    @Maps(value = "columnMeasurePolicy", owner = "androidx.compose.foundation.layout.ColumnKt")
    public static native u_2 a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            c0.e_2 alignment, Q.p_2 composer, int changed);
}
