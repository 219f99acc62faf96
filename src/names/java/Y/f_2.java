package Y;

import names.Maps;

/** rememberComposableLambda without R8's dropped tracked flag and changed bits, so it keeps a body. */
public final class f_2 {
    private f_2() {}

    @Maps(value = "rememberComposableLambda", owner = "androidx.compose.runtime.internal.ComposableLambdaKt",
            desc = "(IZLjava/lang/Object;Landroidx/compose/runtime/Composer;I)Landroidx/compose/runtime/internal/ComposableLambda;")
    private static native Object remember(int key, boolean tracked, Object block, Q.p_2 composer, int changed);

    /** rememberComposableLambda(key, tracked = true, block). */
    public static a_2 b(int key, Object block, Q.p_2 composer) {
        return (a_2) remember(key, true, block, composer, 54);
    }
}
