package material;

import names.Maps;

/**
 * androidx.compose.material3.ThumbNode (Switch's thumb; StateCollector 5 is its press collector).
 * The library keeps the class package-private, so no public call reaches it; nothing in the app
 * creates that collector kind.
 */
@Maps("androidx.compose.material3.ThumbNode")
public abstract class ThumbNode implements androidx.compose.ui.node.LayoutModifierNode {
    private ThumbNode() {}

    @Maps
    public boolean isPressed;
}
