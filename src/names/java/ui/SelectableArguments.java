package ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The arguments of Modifier.selectable(selected, enabled, role, onClick), with selectable's
 * composed factory folded in; Modifiers.selectable applies it with the public selectable call. No
 * mapping.
 */
public final class SelectableArguments {
    final boolean selected;
    final boolean enabled;
    final Role role;
    final Function0 onClick;

    public SelectableArguments(boolean selected, boolean enabled, Role role, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @names.Maps(value = "selectable-XHw0xAI", owner = "androidx.compose.foundation.selection.SelectableKt")
    private static native Modifier selectable(Modifier modifier, boolean selected, boolean enabled, Role role, Function0 onClick);

    /** modifier.selectable(selected, enabled, role, onClick). */
    public Modifier applyTo(Modifier modifier) {
        return selectable(modifier, selected, enabled, role, onClick);
    }
}
