package y;

import names.Maps;

/** A Column's androidx.compose.ui.layout.MeasurePolicy. */
@Maps("androidx.compose.ui.layout.MeasurePolicy")
public interface u_2 {
}
