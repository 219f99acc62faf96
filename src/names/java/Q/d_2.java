package Q;

import androidx.compose.runtime.MutableState;

import names.Maps;

/**
 * Compose runtime static helpers that R8 merged into one class (Updater, RecomposeScopeImplKt,
 * SnapshotStateKt, EffectsKt). S (Updater.set with the setter moved first) and A
 * (createCompositionCoroutineScope with its context folded in, as a ContextScope) keep bodies. No class-level mapping.
 * v is typed MutableState: collectAsState's State is produceState's MutableState, and the code
 * stores some results as MutableState.
 */
public final class d_2 {
    private d_2() {}

    @Maps(value = "set-impl", owner = "androidx.compose.runtime.Updater",
            desc = "(Landroidx/compose/runtime/Composer;Ljava/lang/Object;Lkotlin/jvm/functions/Function2;)V")
    private static native void set(p_2 composer, Object value, B0.h_2 block);

    /** Updater.set(value, block) on the node that the composer is building. */
    public static void S(B0.h_2 block, p_2 composer, Object value) {
        set(composer, value, block);
    }

    @Maps(value = "collectAsState", owner = "androidx.compose.runtime.SnapshotStateKt",
            desc = "(Lkotlinx/coroutines/flow/Flow;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;Landroidx/compose/runtime/Composer;II)Landroidx/compose/runtime/State;")
    public static native MutableState v(kotlinx.coroutines.flow.Flow flow, Object initial, p3.h_2 context, p_2 composer, int changed, int defaults);

    /**
     * rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext,
     * composer). The app's build got a ContextScope from it; Compose 1.10 returns its own
     * RememberedCoroutineScope, so the ContextScope is made over that scope's context (same Job:
     * the canceller that remembers it still cancels it when the composition forgets it).
     */
    public static d5.d_2 A(p_2 composer) {
        kotlinx.coroutines.CoroutineScope scope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (androidx.compose.runtime.Composer) (Object) composer);
        return (d5.d_2) (Object) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext());
    }

    /** StateFlow.collectAsState() (its own context, no changed bits), as the MutableState that backs it. */
    public static MutableState w(Object flow, p_2 composer) {
        return (MutableState) (Object) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, null,
                (androidx.compose.runtime.Composer) (Object) composer, 0, 1);
    }
}
