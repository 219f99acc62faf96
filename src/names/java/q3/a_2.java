package q3;

import names.Maps;

/** kotlin.coroutines.intrinsics.CoroutineSingletons. */
@Maps("kotlin.coroutines.intrinsics.CoroutineSingletons")
public enum a_2 {
    @Maps COROUTINE_SUSPENDED,
    @Maps UNDECIDED,
    @Maps RESUMED
}
