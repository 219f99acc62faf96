package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion's node factory and setters, which R8 turned into static fields. The real
 * ones are getters, so this holder keeps real fields read from them; no mapping.
 */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {}

    public static final NodeConstructor Constructor = (NodeConstructor) (Object) ComposeUiNode.Companion.getConstructor();
    public static final BlockUpdater SetModifier = (BlockUpdater) (Object) ComposeUiNode.Companion.getSetModifier();
    public static final BlockUpdater SetCompositionLocalMap = (BlockUpdater) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final BlockUpdater SetMeasurePolicy = (BlockUpdater) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final BlockUpdater SetCompositeKeyHash = (BlockUpdater) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
