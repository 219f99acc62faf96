package Y4;

import kotlinx.coroutines.CoroutineDispatcher;

import names.Maps;

/** kotlinx.coroutines.android.HandlerContext; j is its (library-private) handler field. */
@Maps("kotlinx.coroutines.android.HandlerContext")
public abstract class d_2 extends CoroutineDispatcher {
    @Maps
    public d_2(android.os.Handler handler, String name) {}

    @Maps("handler")
    public android.os.Handler j;
}
