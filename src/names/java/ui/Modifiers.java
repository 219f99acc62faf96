package ui;

import androidx.compose.ui.Modifier;

import names.Maps;

/**
 * Compose UI modifier helpers merged into one class (Modifier.selectable, focusRequester). No
 * class-level mapping.
 */
public final class Modifiers {
    private Modifiers() {}

    /** modifier.selectable(...) with its arguments gathered in a SelectableArguments. */
    public static Modifier selectable(Modifier modifier, SelectableArguments selectable) {
        return selectable.applyTo(modifier);
    }

    @Maps(owner = "androidx.compose.ui.focus.FocusRequesterModifierKt")
    public static native Modifier focusRequester(Modifier modifier, FocusRequester focusRequester);
}
