package content;

import names.Maps;

/** androidx.compose.ui.Modifier (RecomposeBlock's captured modifier). */
@Maps("androidx.compose.ui.Modifier")
public interface OverlayContent {
}
