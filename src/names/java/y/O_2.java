package y;

import androidx.compose.foundation.layout.RowScopeInstance;

import names.Maps;

/**
 * RowKt under an R8 name. w() is RowScope's weight(1f) on an empty Modifier; the code reached it
 * as a static y.Q_2.a(), which a mapped RowScope cannot hold, so those lines are mended to y.O_2.w().
 * No class-level mapping.
 */
public final class O_2 {
    private O_2() {}

    @Maps(value = "rowMeasurePolicy", owner = "androidx.compose.foundation.layout.RowKt")
    public static native P_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            c0.f_2 alignment, Q.p_2 composer, int changed);

    /** Modifier.weight(1f) in a Row. */
    public static c0.o_2 w() {
        return (c0.o_2) (Object) RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
