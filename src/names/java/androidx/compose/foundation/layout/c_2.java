package androidx.compose.foundation.layout;

import names.Maps;

/**
 * SizeKt under an R8 name: size, height. The field a is fillMaxWidth()'s element, which the
 * library keeps private, so this holder reads it from FillElement.Companion. No class-level mapping.
 */
public final class c_2 {
    private c_2() {}

    /** fillMaxWidth(1f)'s element. */
    public static final FillElement a = FillElement.Companion.width(1f);

    @Maps(value = "size-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native c0.o_2 h(c0.o_2 modifier, float size);

    @Maps(value = "height-3ABfNKs", owner = "androidx.compose.foundation.layout.SizeKt")
    public static native c0.o_2 b(c0.o_2 modifier, float height);
}
