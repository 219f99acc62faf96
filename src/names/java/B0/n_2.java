package B0;

import names.Maps;

/** The node factory that Composer.createNode takes (ComposeUiNode.Constructor): a Function0. */
@Maps("kotlin.jvm.functions.Function0")
public interface n_2 {
}
