package d5;

import names.Maps;

/** kotlinx.coroutines.internal.MainDispatcherLoader; a is its public dispatcher field (Dispatchers.Main). */
@Maps("kotlinx.coroutines.internal.MainDispatcherLoader")
public final class n_2 {
    private n_2() {}

    @Maps("dispatcher")
    public static kotlinx.coroutines.MainCoroutineDispatcher a;
}
