/*
 * Declares the library's Handler-backed coroutine dispatcher so that app code can create one from
 * a Handler and a name, and read its handler field.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import names.Maps;

/** kotlinx.coroutines.android.HandlerContext; handler is its library-private field. */
@Maps("kotlinx.coroutines.android.HandlerContext")
public abstract class HandlerContext extends CoroutineDispatcher {
    @Maps
    public HandlerContext(android.os.Handler handler, String name) {}

    @Maps
    public android.os.Handler handler;
}
