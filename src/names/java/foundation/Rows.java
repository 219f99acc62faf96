package foundation;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import names.Maps;

/** RowKt.rowMeasurePolicy. No class-level mapping. */
public final class Rows {
    private Rows() {}

    @Maps(value = "rowMeasurePolicy", owner = "androidx.compose.foundation.layout.RowKt")
    public static native MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, runtime.Composer composer, int changed);
}
