package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ContextScope;

import names.Maps;

/**
 * Compose runtime static helpers merged into one class (Updater, RecomposeScopeImplKt,
 * SnapshotStateKt, EffectsKt). set (Updater.set with the setter moved first), rememberCoroutineScope
 * (createCompositionCoroutineScope with its context folded in, as a ContextScope) and the others
 * whose calls leave out the library's changed bits keep bodies. No class-level mapping.
 * collectAsState is typed MutableState: collectAsState's State is produceState's MutableState, and
 * the code stores some results as MutableState.
 */
public final class ComposerKt {
    private ComposerKt() {}

    @Maps(value = "set-impl", owner = "androidx.compose.runtime.Updater",
            desc = "(Landroidx/compose/runtime/Composer;Ljava/lang/Object;Lkotlin/jvm/functions/Function2;)V")
    private static native void set(Composer composer, Object value, Function2 block);

    /** Updater.set(value, block) on the node that the composer is building. */
    public static void set(Function2 block, Composer composer, Object value) {
        set(composer, value, block);
    }

    /**
     * rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext,
     * composer). The app's build got a ContextScope from it; Compose 1.10 returns its own
     * RememberedCoroutineScope, so the ContextScope is made over that scope's context (same Job:
     * the canceller that remembers it still cancels it when the composition forgets it).
     */
    public static ContextScope rememberCoroutineScope(Composer composer) {
        kotlinx.coroutines.CoroutineScope scope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
        return (ContextScope) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext());
    }

    /** StateFlow.collectAsState() (its own context, no changed bits), as the MutableState that backs it. */
    public static MutableState collectAsState(Object flow, Composer composer) {
        return (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, null,
                composer, 0, 1);
    }

    /** structuralEqualityPolicy(), for the code's RuntimeToken.STRUCTURAL_POLICY. */
    public static Object structuralPolicy() {
        return androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    }

    /** LaunchedEffect(key1, key2, block) without the changed bits. */
    public static void LaunchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block,
                composer, 0);
    }

    /** LaunchedEffect(key, block), with the block first. */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
