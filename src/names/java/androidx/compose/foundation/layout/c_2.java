package androidx.compose.foundation.layout;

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

    @Maps(value = "fillMaxWidth", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native c0.o_2 fillMaxWidth(c0.o_2 modifier, float fraction);

    /** Modifier.fillMaxWidth(): the FillElement itself. */
    public static final c0.o_2 a = fillMaxWidth(c0.l.a, 1f);

    @Maps(value = "fillMaxSize", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native c0.o_2 fillMaxSize(c0.o_2 modifier, float fraction);

    /** Modifier.fillMaxSize(): the FillElement itself. */
    public static final c0.o_2 b = fillMaxSize(c0.l.a, 1f);

    @Maps(value = "size-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native c0.o_2 h(c0.o_2 modifier, float size);

    @Maps(value = "height-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native c0.o_2 b(c0.o_2 modifier, float height);

    @Maps(value = "size-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native ui.Modifier h(ui.Modifier modifier, float size);

    @Maps(value = "size-VpY3zN4", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native ui.Modifier i(ui.Modifier modifier, float width, float height);

    @Maps(value = "width-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native ui.Modifier width(ui.Modifier modifier, float width);

    /** Modifier.width(width), with R8's folded Modifier receiver. */
    public static c0.o_2 l(float width) {
        return (c0.o_2) (Object) width(ui.ModifierCompanion.INSTANCE, width);
    }

    @Maps(value = "heightIn-VpY3zN4$default", owner = "androidx.compose.foundation.layout.SizeKt")
    private static native c0.o_2 heightIn(c0.o_2 modifier, float min, float max, int defaults, Object marker);

    /** Modifier.heightIn(min, max) with a defaults mask, without R8's dropped marker. */
    public static c0.o_2 d(c0.o_2 modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults, null);
    }
}
