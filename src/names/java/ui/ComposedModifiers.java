package ui;

import androidx.compose.ui.Modifier;

import names.Maps;

/** ComposedModifierKt.materializeModifier. No class-level mapping. */
public final class ComposedModifiers {
    private ComposedModifiers() {}

    @Maps(value = "materializeModifier", owner = "androidx.compose.ui.ComposedModifierKt")
    public static native Modifier materialize(runtime.Composer composer, Modifier modifier);
}
