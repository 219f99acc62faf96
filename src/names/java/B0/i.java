package B0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion's node factory and setters, which R8 turned into static fields. The real
 * ones are getters, so this holder keeps real fields read from them; no mapping.
 */
public final class i {
    private i() {}

    /** Constructor. */
    public static final n_2 b = (n_2) (Object) ComposeUiNode.Companion.getConstructor();
    /** SetModifier. */
    public static final h_2 c = (h_2) (Object) ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals. */
    public static final h_2 d = (h_2) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy. */
    public static final h_2 e = (h_2) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash. */
    public static final h_2 f = (h_2) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
