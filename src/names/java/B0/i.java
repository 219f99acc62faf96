package B0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node factory and setters, which R8 turned into static fields. The real
 * ones are getters, so this holder keeps real fields read from them; no mapping.
 */
public final class i {
    private i() {}

    /** Constructor. */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier. */
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals. */
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy. */
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash. */
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
