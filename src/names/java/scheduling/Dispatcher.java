package scheduling;

import names.Maps;

/** kotlinx.coroutines.Dispatchers (the object whose INSTANCE R8 kept reading for its class init). */
@Maps("kotlinx.coroutines.Dispatchers")
public final class Dispatcher {
    private Dispatcher() {}
}
