package c0;

import names.Maps;

/** Compose UI modifier helpers R8 merged into one class (ComposedModifierKt). No class-level mapping. */
public final class a_2 {
    private a_2() {}

    @Maps(value = "materializeModifier", owner = "androidx.compose.ui.ComposedModifierKt")
    public static native o_2 d(Q.p_2 composer, o_2 modifier);

    /** modifier.selectable(...) with the arguments R8 gathered in a C.a_2. */
    public static o_2 b(o_2 modifier, C.a_2 selectable) {
        return selectable.applyTo(modifier);
    }
}
