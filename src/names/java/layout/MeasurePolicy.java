package layout;

import names.Maps;

/** androidx.compose.ui.layout.MeasurePolicy. */
@Maps("androidx.compose.ui.layout.MeasurePolicy")
public interface MeasurePolicy {
}
