package foundation;

import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * SizeKt's size, height and width (mangled JVM names). fillMaxWidth and fillMaxSize are the
 * elements that Modifier.fillMaxWidth() and fillMaxSize() build (FillElements, which the library
 * keeps private with its class); the code's FillElement locals are mended to Modifier. No
 * class-level mapping.
 */
public final class Sizes {
    private Sizes() {}

    /** Modifier.fillMaxWidth(): the FillElement itself. */
    public static final Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    /** Modifier.fillMaxSize(): the FillElement itself. */
    public static final Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f);

    @Maps(value = "size-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native Modifier size(Modifier modifier, float size);

    @Maps(value = "height-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native Modifier height(Modifier modifier, float height);

    @Maps(value = "size-VpY3zN4", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native Modifier size(Modifier modifier, float width, float height);

    @Maps(value = "width-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native Modifier width(Modifier modifier, float width);

    /** Modifier.width(width), on the Modifier companion. */
    public static Modifier width(float width) {
        return width(Modifier.Companion, width);
    }

    @Maps(value = "heightIn-VpY3zN4$default", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native Modifier heightIn(Modifier modifier, float min, float max, int defaults, Object marker);

    /** Modifier.heightIn(min, max) with a defaults mask, without the marker. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults, null);
    }
}
