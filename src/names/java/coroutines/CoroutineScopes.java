package coroutines;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import names.Maps;

/**
 * Coroutine builders merged into one class: scopeOf = CoroutineScope(context); SupervisorJob() and
 * launch = launch$default without its trailing marker (both reshaped, so they have bodies).
 */
public final class CoroutineScopes {
    private CoroutineScopes() {}

    /** SupervisorJob() with its default null parent. */
    public static CompletableJob SupervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }

    /** launch$default(scope, context, start, block, mask). */
    public static Object launch(CoroutineScope scope, Object context, CoroutineStart start, Object block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                : (kotlin.coroutines.CoroutineContext) context;
        kotlinx.coroutines.CoroutineStart how = (mask & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : start;
        return kotlinx.coroutines.BuildersKt.launch(
                scope, ctx, how,
                (kotlin.jvm.functions.Function2) block);
    }
}
