package ui;

import names.Maps;

/** androidx.compose.ui.Alignment (a Box's content alignment). */
@Maps("androidx.compose.ui.Alignment")
public interface BoxAlignment {
}
