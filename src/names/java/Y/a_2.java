package Y;

import names.Maps;

/** androidx.compose.runtime.internal.ComposableLambdaImpl (a Function2, Function3, ... of composable content). */
@Maps("androidx.compose.runtime.internal.ComposableLambdaImpl")
public class a_2 implements A3.m_2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    @Maps
    public a_2(int key, boolean tracked, Object block) {}

    @Maps
    public native Object invoke(Object p1, Object p2);

    @Maps
    public native Object invoke(Object p1, Object p2, Object p3);

    @Maps
    public native Object invoke(Object p1, Object p2, Object p3, Object p4);
}
