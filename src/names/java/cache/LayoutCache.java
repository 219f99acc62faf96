package cache;

import names.Maps;

/**
 * Compose ui-graphics' androidx.compose.ui.graphics.Paint, as graphics.painter.Painter holds it
 * (the real Painter's layer paint: its only reference field besides the color filter, the layout
 * direction and the draw lambda). Named only as a field type.
 */
@Maps("androidx.compose.ui.graphics.Paint")
public interface LayoutCache {
}
