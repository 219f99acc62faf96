package a4;

import names.Maps;

/**
 * Static helpers R8 merged into one class. L is CoroutineContext.plus with the receiver first.
 * O is WindowCompat.setDecorFitsSystemWindows.
 */
public final class l {
    private l() {}

    @Maps(value = "plus", owner = "kotlin.coroutines.CoroutineContext")
    public static native p3.h_2 L(p3.h_2 receiver, p3.h_2 context);
}
