package Q;

import names.Maps;

/**
 * androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's
 * slot). Its scope is private behind a getter; the code's field read h is mended to h(), cast to
 * the ContextScope type that R8 had strengthened it to.
 */
@Maps("androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller")
public final class x_2 {
    @Maps(desc = "(Lkotlinx/coroutines/CoroutineScope;)V")
    public x_2(d5.d_2 coroutineScope) {}

    @Maps("getCoroutineScope")
    public native X4.v_2 h();
}
