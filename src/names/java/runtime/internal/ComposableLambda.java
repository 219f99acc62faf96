package runtime.internal;

import names.Maps;

/** androidx.compose.runtime.internal.ComposableLambdaImpl (key, tracked, block). */
@Maps("androidx.compose.runtime.internal.ComposableLambdaImpl")
public class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public ComposableLambda(int key, boolean tracked, Object block) {}

    @Maps
    public native Object invoke(Object composer, Object changed);
}
