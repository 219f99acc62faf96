package foundation;

import names.Maps;

/** androidx.compose.ui.layout.MeasurePolicy (a Row's). */
@Maps("androidx.compose.ui.layout.MeasurePolicy")
public interface RowMeasurePolicy {
}
