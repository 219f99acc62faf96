package y;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import names.Maps;

/**
 * RowKt under an R8 name. w() is RowScope's weight(1f) on an empty Modifier; the code reached it
 * as a static RowScope member, which RowScope (an interface) does not have, so those lines are mended to y.O_2.w().
 * No class-level mapping.
 */
public final class O_2 {
    private O_2() {}

    /** Modifier.weight(1f) in a Row. */
    public static Modifier w() {
        return RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
