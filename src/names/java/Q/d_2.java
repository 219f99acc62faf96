package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ContextScope;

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
    private static native void set(Composer composer, Object value, Function2 block);

    /** Updater.set(value, block) on the node that the composer is building. */
    public static void S(Function2 block, Composer composer, Object value) {
        set(composer, value, block);
    }

    /**
     * rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext,
     * composer). The app's build got a ContextScope from it; Compose 1.10 returns its own
     * RememberedCoroutineScope, so the ContextScope is made over that scope's context (same Job:
     * the canceller that remembers it still cancels it when the composition forgets it).
     */
    public static ContextScope A(Composer composer) {
        kotlinx.coroutines.CoroutineScope scope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
        return (ContextScope) (Object) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext());
    }

    /** StateFlow.collectAsState() (its own context, no changed bits), as the MutableState that backs it. */
    public static MutableState w(Object flow, Composer composer) {
        return (MutableState) (Object) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, null,
                composer, 0, 1);
    }
}
