package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import names.Maps;

/** FocusRequesterModifierKt under an R8 name: a = Modifier.focusRequester. No class-level mapping. */
public final class a_2 {
    private a_2() {}

    @Maps(value = "focusRequester", owner = "androidx.compose.ui.focus.FocusRequesterModifierKt")
    public static native Modifier a(Modifier modifier, input.FocusRequester focusRequester);
}
