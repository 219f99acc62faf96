package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * SizeKt under an R8 name: size, height. The fields a and b are fillMaxWidth()'s and fillMaxSize()'s
 * elements (FillElements,
 * which the library keeps private with its class), so this holder builds it with
 * Modifier.fillMaxWidth(); the code's FillElement locals are mended to Modifier. No class-level
 * mapping.
 */
public final class c_2 {
    private c_2() {}

    /** Modifier.fillMaxWidth(): the FillElement itself. */
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    /** Modifier.fillMaxSize(): the FillElement itself. */
    public static final Modifier b = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    @Maps(value = "size-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native Modifier h(Modifier modifier, float size);

    @Maps(value = "height-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native Modifier b(Modifier modifier, float height);

    @Maps(value = "size-VpY3zN4", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native Modifier i(Modifier modifier, float width, float height);

    @Maps(value = "width-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native Modifier width(Modifier modifier, float width);

    /** Modifier.width(width), with R8's folded Modifier receiver. */
    public static Modifier l(float width) {
        return width(Modifier.Companion, width);
    }

    @Maps(value = "heightIn-VpY3zN4$default", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native Modifier heightIn(Modifier modifier, float min, float max, int defaults, Object marker);

    /** Modifier.heightIn(min, max) with a defaults mask, without R8's dropped marker. */
    public static Modifier d(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults, null);
    }
}
