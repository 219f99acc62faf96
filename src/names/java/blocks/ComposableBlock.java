package blocks;

import names.Maps;

/** androidx.compose.runtime.internal.ComposableLambdaImpl (a route's composable content). */
@Maps("androidx.compose.runtime.internal.ComposableLambdaImpl")
public final class ComposableBlock implements kotlin.jvm.functions.Function4 {
    @Maps
    public ComposableBlock(int key, boolean tracked, Object block) {}

    @Maps
    public native Object invoke(Object p1, Object p2, Object p3, Object p4);
}
