package foundation;

import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * PaddingKt's padding and OffsetKt's offset (mangled JVM names); the two-value and four-value forms
 * with a defaults mask keep bodies. No class-level mapping.
 */
public final class Paddings {
    private Paddings() {}

    @Maps(value = "padding-3ABfNKs", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native Modifier padding(Modifier modifier, float all);

    @Maps(value = "padding-VpY3zN4", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native Modifier padding(Modifier modifier, float horizontal, float vertical);

    @Maps(value = "padding-VpY3zN4$default", owner = "androidx.compose.foundation.layout.PaddingKt")
    private static native Modifier paddingHv(Modifier modifier, float horizontal, float vertical, int defaults, Object marker);

    /** padding(horizontal, vertical) with a default mask, without the marker. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingHv(modifier, horizontal, vertical, defaults, null);
    }

    @Maps(value = "padding-qDBjuR0$default", owner = "androidx.compose.foundation.layout.PaddingKt")
    private static native Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom,
            int defaults, Object marker);

    /** padding(start, top, end, bottom) with a default mask, without the marker. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingSides(modifier, start, top, end, bottom, defaults, null);
    }

    @Maps(value = "offset-VpY3zN4$default", owner = "androidx.compose.foundation.layout.OffsetKt")
    private static native Modifier offset(Modifier modifier, float x, float y, int defaults, Object marker);

    /**
     * The pet's shadow bubble: moved down to the foot of the 88 dp animation box (offset y = 36 dp,
     * half the box less half the bubble; the offsets are fixed here).
     */
    public static Modifier offset(Modifier modifier) {
        return offset(modifier, 0f, 36f, 1, null);
    }
}
