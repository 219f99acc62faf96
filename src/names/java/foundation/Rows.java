package foundation;

import names.Maps;

/** RowKt.rowMeasurePolicy. No class-level mapping. */
public final class Rows {
    private Rows() {}

    @Maps(value = "rowMeasurePolicy", owner = "androidx.compose.foundation.layout.RowKt")
    public static native RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            ui.VerticalAlignment alignment, runtime.Composer composer, int changed);
}
