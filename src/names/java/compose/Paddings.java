package compose;

import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * Compose foundation's Modifier.padding Dp overloads (androidx.compose.foundation.layout.PaddingKt),
 * whose JVM names Kotlin mangled; called by the new Java composables (app/chat/PetScreens.java).
 */
public final class Paddings {
    private Paddings() {}

    /** Modifier.padding(all: Dp). */
    @Maps(value = "padding-3ABfNKs", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native Modifier padding(Modifier modifier, float all);

    /** Modifier.padding(horizontal: Dp, vertical: Dp). */
    @Maps(value = "padding-VpY3zN4", owner = "androidx.compose.foundation.layout.PaddingKt")
    public static native Modifier padding(Modifier modifier, float horizontal, float vertical);
}
