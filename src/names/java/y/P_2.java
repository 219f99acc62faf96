package y;

import names.Maps;

/** A Row's androidx.compose.ui.layout.MeasurePolicy. */
@Maps("androidx.compose.ui.layout.MeasurePolicy")
public interface P_2 {
}
