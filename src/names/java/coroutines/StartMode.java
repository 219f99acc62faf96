package coroutines;

import names.Maps;

/** kotlinx.coroutines.CoroutineStart. */
@Maps("kotlinx.coroutines.CoroutineStart")
public enum StartMode {
    @Maps DEFAULT,
    @Maps LAZY,
    @Maps ATOMIC,
    @Maps UNDISPATCHED
}
