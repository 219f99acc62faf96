package node;

import names.Maps;

/** androidx.compose.ui.node.ComposeUiNode (its Companion). */
@Maps("androidx.compose.ui.node.ComposeUiNode")
public interface ComposeUiNode {
    @Maps
    androidx.compose.ui.node.ComposeUiNode.Companion Companion = null;
}
