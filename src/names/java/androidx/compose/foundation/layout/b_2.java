package androidx.compose.foundation.layout;

import names.Maps;

/** PaddingKt under an R8 name; h and i keep bodies (R8 dropped their $default marker). No class-level mapping. */
public final class b_2 {
    private b_2() {}

    @Maps(value = "padding-3ABfNKs", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native c0.o_2 f(c0.o_2 modifier, float all);

    @Maps(value = "padding", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native c0.o_2 e(c0.o_2 modifier, y.J paddingValues);

    @Maps(value = "padding-VpY3zN4", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native c0.o_2 g(c0.o_2 modifier, float horizontal, float vertical);

    @Maps(value = "padding-VpY3zN4$default", owner = "androidx.compose.foundation.layout.PaddingKt")
    private static native c0.o_2 paddingHv(c0.o_2 modifier, float horizontal, float vertical, int defaults, Object marker);

    /** padding(horizontal, vertical) with a default mask, without R8's dropped marker. */
    public static c0.o_2 h(c0.o_2 modifier, float horizontal, float vertical, int defaults) {
        return paddingHv(modifier, horizontal, vertical, defaults, null);
    }

    @Maps(value = "padding-qDBjuR0$default", owner = "androidx.compose.foundation.layout.PaddingKt")
    private static native c0.o_2 paddingSides(c0.o_2 modifier, float start, float top, float end, float bottom,
            int defaults, Object marker);

    /** padding(start, top, end, bottom) with a default mask, without R8's dropped marker. */
    public static c0.o_2 i(c0.o_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingSides(modifier, start, top, end, bottom, defaults, null);
    }

    @Maps(value = "padding-VpY3zN4", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native ui.Modifier g(ui.Modifier modifier, float horizontal, float vertical);

    @Maps(value = "padding-3ABfNKs", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native ui.Modifier f(ui.Modifier modifier, float all);

    @Maps(value = "offset-VpY3zN4$default", owner = "androidx.compose.foundation.layout.OffsetKt")
    private static native ui.Modifier offset(ui.Modifier modifier, float x, float y, int defaults, Object marker);

    /**
     * The pet's shadow bubble: moved down to the foot of the 88 dp animation box (offset y = 36 dp,
     * half the box less half the bubble; R8 folded the offsets in).
     */
    public static ui.Modifier d(ui.Modifier modifier) {
        return offset(modifier, 0f, 36f, 1, null);
    }
}
