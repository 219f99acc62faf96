package y;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import names.Maps;

/** ColumnKt under an R8 name. No class-level mapping. */
public final class s_2 {
    private s_2() {}

    @Maps(value = "columnMeasurePolicy", owner = "androidx.compose.foundation.layout.ColumnKt")
    public static native MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, Q.p_2 composer, int changed);
}
