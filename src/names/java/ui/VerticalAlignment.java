package ui;

import names.Maps;

/** androidx.compose.ui.Alignment.Vertical (a Row's vertical alignment). */
@Maps("androidx.compose.ui.Alignment$Vertical")
public interface VerticalAlignment {
}
