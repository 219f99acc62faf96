package ui;

import names.Maps;

/** androidx.compose.ui.Modifier (app/overlay's Compose code). */
@Maps("androidx.compose.ui.Modifier")
public interface Modifier extends content.OverlayContent {
}
