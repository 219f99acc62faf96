package Q;

import names.Maps;

/**
 * Compose runtime static helpers that R8 merged into one class. S is Updater.set with the setter
 * moved first, so it keeps a body. No class-level mapping.
 */
public final class d_2 {
    private d_2() {}

    @Maps(value = "set-impl", owner = "androidx.compose.runtime.Updater",
            desc = "(Landroidx/compose/runtime/Composer;Ljava/lang/Object;Lkotlin/jvm/functions/Function2;)V")
    private static native void set(p_2 composer, Object value, B0.h_2 block);

    /** Updater.set(value, block) on the node that the composer is building. */
    public static void S(B0.h_2 block, p_2 composer, Object value) {
        set(composer, value, block);
    }
}
