package x;

import names.Maps;

/** androidx.compose.foundation.interaction.FocusInteraction.Unfocus; a is the focus it ends. */
@Maps("androidx.compose.foundation.interaction.FocusInteraction$Unfocus")
public final class e_2 implements androidx.compose.foundation.interaction.Interaction {
    @Maps
    public e_2(d_2 focus) {}

    @Maps("getFocus")
    public native d_2 getA();
}
