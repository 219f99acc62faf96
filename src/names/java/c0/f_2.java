package c0;

import names.Maps;

/** androidx.compose.ui.Alignment.Vertical. */
@Maps("androidx.compose.ui.Alignment$Vertical")
public interface f_2 {
}
