package X4;

import names.Maps;

/**
 * Coroutine builder helpers that R8 merged into one class: CoroutineScope(context),
 * SupervisorJob(), launch and withContext. c() and t(...) lost parameters to R8, so they keep real
 * bodies; no class-level mapping.
 */
public final class x_2 {
    private x_2() {}

    @Maps(value = "CoroutineScope", owner = "kotlinx.coroutines.CoroutineScopeKt")
    public static native v_2 b(p3.h_2 context);

    /** SupervisorJob() with its default null parent. */
    public static a0_2 c() {
        return (a0_2) (Object) kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }

    /** launch$default(scope, context, start, block, mask) without R8's dropped trailing marker. */
    public static h0_2 t(v_2 scope, p3.h_2 context, Object start, A3.m_2 block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                : (kotlin.coroutines.CoroutineContext) (Object) context;
        kotlinx.coroutines.CoroutineStart how = (mask & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : (kotlinx.coroutines.CoroutineStart) start;
        return (h0_2) (Object) kotlinx.coroutines.BuildersKt.launch(
                (kotlinx.coroutines.CoroutineScope) (Object) scope,
                ctx,
                how,
                (kotlin.jvm.functions.Function2) (Object) block);
    }

    @Maps(value = "withContext", owner = "kotlinx.coroutines.BuildersKt")
    public static native Object C(p3.h_2 context, A3.m_2 block, p3.c_2 continuation);
}
