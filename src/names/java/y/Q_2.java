package y;

import names.Maps;

/** androidx.compose.foundation.layout.RowScope (TopAppBar's actions scope). */
@Maps("androidx.compose.foundation.layout.RowScope")
public interface Q_2 {
}
