package foundation;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * RowKt's helpers: weight() is RowScope's weight(1f) on an empty Modifier; the code reached it as a
 * static RowScope member, which RowScope (an interface) does not have, so those lines are mended to
 * weight(). No class-level mapping.
 */
public final class Rows {
    private Rows() {}

    /** Modifier.weight(1f) in a Row. */
    public static Modifier weight() {
        return RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
