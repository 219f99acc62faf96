package X4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import names.Maps;

/**
 * Coroutine builder helpers that R8 merged into one class: CoroutineScope(context),
 * SupervisorJob(), launch and withContext. c() and t(...) lost parameters to R8, so they keep real
 * bodies; no class-level mapping.
 */
public final class x_2 {
    private x_2() {}

    /** SupervisorJob() with its default null parent. */
    public static Job c() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }

    /** launch$default(scope, context, start, block, mask) without R8's dropped trailing marker. */
    public static JobSupport t(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                : context;
        kotlinx.coroutines.CoroutineStart how = (mask & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : (kotlinx.coroutines.CoroutineStart) start;
        return (JobSupport) (Object) kotlinx.coroutines.BuildersKt.launch(
                scope,
                ctx,
                how,
                block);
    }
}
