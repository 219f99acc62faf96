package graphics;

import names.Maps;

/**
 * Compose ui-graphics' androidx.compose.ui.graphics.ImageBitmap. R8 had devirtualised its width
 * and height to the private bitmap field of AndroidImageBitmap; the code reads them through the
 * interface.
 */
@Maps("androidx.compose.ui.graphics.ImageBitmap")
public interface ImageBitmap {
    @Maps
    int getWidth();

    @Maps
    int getHeight();
}
