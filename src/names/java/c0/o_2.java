package c0;

import names.Maps;

/** androidx.compose.ui.Modifier. */
@Maps("androidx.compose.ui.Modifier")
public interface o_2 {
}
