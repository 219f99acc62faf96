package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import names.Maps;

/** rememberComposableLambda without R8's dropped tracked flag and changed bits, so it keeps a body. */
public final class f_2 {
    private f_2() {}

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambdaImpl b(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
