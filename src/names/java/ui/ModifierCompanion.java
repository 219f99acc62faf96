package ui;

import names.Maps;

/** androidx.compose.ui.Modifier.Companion, the empty Modifier. */
@Maps("androidx.compose.ui.Modifier$Companion")
public final class ModifierCompanion implements Modifier {
    private ModifierCompanion() {}

    @Maps(value = "Companion", owner = "androidx.compose.ui.Modifier")
    public static final ModifierCompanion INSTANCE = null;
}
