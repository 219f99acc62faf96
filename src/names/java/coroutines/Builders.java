package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupport;

/**
 * Coroutine builder helpers merged into one class: SupervisorJob() and launch(...) come without
 * some of the library's parameters, so they keep real bodies; no class-level mapping.
 */
public final class Builders {
    private Builders() {}

    /** SupervisorJob() with its default null parent. */
    public static CompletableJob SupervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }

    /** launch$default(scope, context, start, block, mask) without the trailing marker. */
    public static JobSupport launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                : context;
        kotlinx.coroutines.CoroutineStart how = (mask & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : (kotlinx.coroutines.CoroutineStart) start;
        return (JobSupport) kotlinx.coroutines.BuildersKt.launch(
                scope,
                ctx,
                how,
                block);
    }
}
