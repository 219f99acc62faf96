package node;

import names.Maps;

/** kotlin.jvm.functions.Function2 (ComposeUiNode's node setters). */
@Maps("kotlin.jvm.functions.Function2")
public interface BlockUpdater {
}
