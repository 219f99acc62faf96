package B0;

import names.Maps;

/** androidx.compose.ui.node.ComposeUiNode. */
@Maps("androidx.compose.ui.node.ComposeUiNode")
public interface j_2 {
    @Maps(value = "Companion", desc = "Landroidx/compose/ui/node/ComposeUiNode$Companion;")
    Object a = null;
}
