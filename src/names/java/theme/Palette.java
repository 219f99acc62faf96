package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The overlay's chip colours (the app's palette; placeholders): a dark chip with white text, and a
 * blue chip for highlighted status text. Packed Color longs. No mapping.
 */
public final class Palette {
    private Palette() {}

    public static final long labelBackground = ColorKt.Color(0xFF2B2D42L);
    public static final long labelText = ColorKt.Color(0xFFFFFFFFL);
    public static final long highlightBackground = ColorKt.Color(0xFF3A86FFL);
}
