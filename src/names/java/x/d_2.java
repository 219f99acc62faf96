package x;

import names.Maps;

/** androidx.compose.foundation.interaction.FocusInteraction.Focus (StateCollector's last kind: collectIsFocusedAsState). */
@Maps("androidx.compose.foundation.interaction.FocusInteraction$Focus")
public final class d_2 implements androidx.compose.foundation.interaction.Interaction {
    @Maps
    public d_2() {}
}
