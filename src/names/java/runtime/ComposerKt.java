package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import names.Maps;

/**
 * Compose runtime static helpers that R8 merged into one class (Updater, RecomposeScopeImplKt,
 * SnapshotStateKt, EffectsKt). Members whose shape R8 changed (dropped changed bits or defaults,
 * moved the setter first) keep bodies. No class-level mapping.
 */
public final class ComposerKt {
    private ComposerKt() {}

    @Maps(value = "set-impl", owner = "androidx.compose.runtime.Updater",
            desc = "(Landroidx/compose/runtime/Composer;Ljava/lang/Object;Lkotlin/jvm/functions/Function2;)V")
    private static native void updaterSet(Composer composer, Object value, Function2 block);

    /** Updater.set(value, block) on the node that the composer is building. */
    public static void set(Function2 block, Composer composer, Object value) {
        updaterSet(composer, value, block);
    }

    /** StateFlow.collectAsState() (its own context, no changed bits). */
    public static androidx.compose.runtime.State collectAsState(Object flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, null,
                composer, 0, 1);
    }

    /** structuralEqualityPolicy(), for the code's RuntimeToken.STRUCTURAL_POLICY. */
    public static Object structuralPolicy() {
        return androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    }

    /** LaunchedEffect(key1, key2, block) without R8's dropped changed bits. */
    public static void LaunchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block,
                composer, 0);
    }

    /** LaunchedEffect(key, block), with the block first. */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
