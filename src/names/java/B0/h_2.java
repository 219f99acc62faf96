package B0;

import names.Maps;

/** A ComposeUiNode setter (SetModifier, SetMeasurePolicy, ...): a Function2. */
@Maps("kotlin.jvm.functions.Function2")
public interface h_2 {
}
