package c0;

import names.Maps;

/** androidx.compose.ui.Modifier.Companion, the empty Modifier; a is Modifier.Companion itself. */
@Maps("androidx.compose.ui.Modifier$Companion")
public abstract class l implements o_2 {
    @Maps(value = "Companion", owner = "androidx.compose.ui.Modifier")
    public static l a;
}
