package p0;

import names.Maps;

/** androidx.compose.ui.graphics.vector.ImageVector. */
@Maps("androidx.compose.ui.graphics.vector.ImageVector")
public interface g_2 {
}
