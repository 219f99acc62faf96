package c0;

import names.Maps;

/** androidx.compose.ui.Alignment.Horizontal. */
@Maps("androidx.compose.ui.Alignment$Horizontal")
public interface e_2 {
}
