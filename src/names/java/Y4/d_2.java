package Y4;

import names.Maps;

/** kotlinx.coroutines.android.HandlerContext; j is its (library-private) handler field. */
@Maps("kotlinx.coroutines.android.HandlerContext")
public final class d_2 extends X4.r_2 {
    @Maps
    public d_2(android.os.Handler handler, String name) {}

    @Maps("handler")
    public android.os.Handler j;
}
