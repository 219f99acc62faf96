package scheduling;

import names.Maps;

/** kotlinx.coroutines.Dispatchers. */
@Maps("kotlinx.coroutines.Dispatchers")
public final class Dispatcher {
    private Dispatcher() {}
}
