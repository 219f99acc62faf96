package C;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The arguments of Modifier.selectable(selected, enabled, role, onClick). R8 folded selectable's
 * composed factory into this class; c0.a_2.b applies it with the public selectable call. No mapping.
 */
public final class a_2 {
    final boolean selected;
    final boolean enabled;
    final I0.f_2 role;
    final Function0 onClick;

    public a_2(boolean selected, boolean enabled, I0.f_2 role, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @names.Maps(value = "selectable-XHw0xAI", owner = "androidx.compose.foundation.selection.SelectableKt")
    private static native Modifier selectable(Modifier modifier, boolean selected, boolean enabled, I0.f_2 role, Function0 onClick);

    /** modifier.selectable(selected, enabled, role, onClick). */
    public Modifier applyTo(Modifier modifier) {
        return selectable(modifier, selected, enabled, role, onClick);
    }
}
