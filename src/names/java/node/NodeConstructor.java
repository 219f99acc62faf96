package node;

import names.Maps;

/** kotlin.jvm.functions.Function0 (ComposeUiNode.Constructor). */
@Maps("kotlin.jvm.functions.Function0")
public interface NodeConstructor {
}
