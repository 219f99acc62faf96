package N;

import names.Maps;

/**
 * androidx.compose.material3.ThumbNode (Switch's thumb; StateCollector 5 is its press collector);
 * w is isPressed. The library keeps the class package-private, so no public call reaches it; nothing
 * in the app creates that collector kind.
 */
@Maps("androidx.compose.material3.ThumbNode")
public abstract class y1_2 implements androidx.compose.ui.node.LayoutModifierNode {
    private y1_2() {}

    @Maps("isPressed")
    public boolean w;
}
