package suspension;

import names.Maps;

/** kotlin.coroutines.intrinsics.CoroutineSingletons. */
@Maps("kotlin.coroutines.intrinsics.CoroutineSingletons")
public enum SuspendSignal {
    @Maps COROUTINE_SUSPENDED,
    @Maps UNDECIDED,
    @Maps RESUMED
}
