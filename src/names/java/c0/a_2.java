package c0;

import androidx.compose.ui.Modifier;

import names.Maps;

/** Compose UI modifier helpers R8 merged into one class (ComposedModifierKt). No class-level mapping. */
public final class a_2 {
    private a_2() {}

    /** modifier.selectable(...) with the arguments R8 gathered in a C.a_2. */
    public static Modifier b(Modifier modifier, C.a_2 selectable) {
        return selectable.applyTo(modifier);
    }
}
