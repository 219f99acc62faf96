package z0;

import names.Maps;

/** androidx.compose.ui.layout.MeasurePolicy. */
@Maps("androidx.compose.ui.layout.MeasurePolicy")
public interface D_2 {
}
