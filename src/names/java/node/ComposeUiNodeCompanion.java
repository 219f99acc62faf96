package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node factory and setters, which the code reads as static fields. The
 * real ones are getters, so this holder keeps real fields read from them; no mapping.
 */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {}

    /** Constructor. */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    /** SetModifier. */
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals. */
    public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy. */
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash. */
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
