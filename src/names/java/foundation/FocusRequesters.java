package foundation;

import androidx.compose.ui.Modifier;

/**
 * The search field's base modifier: RowScope's weight(1f), so the field fills the row between its
 * two buttons (R8 folded the RowScope receiver in). No mapping.
 */
public final class FocusRequesters {
    private FocusRequesters() {}

    public static Modifier create() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(
                androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
