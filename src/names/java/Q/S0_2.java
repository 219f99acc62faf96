package Q;

import names.Maps;

/** androidx.compose.runtime.ProvidableCompositionLocal. */
@Maps("androidx.compose.runtime.ProvidableCompositionLocal")
public abstract class S0_2 {
    private S0_2(kotlin.jvm.functions.Function0 defaultFactory) {}
}
