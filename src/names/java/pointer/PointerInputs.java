/*
 * Declares Modifier.pointerInput with one key as a native method the build repoints to the library
 * function.
 */
package pointer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import names.Maps;

/** Modifier.pointerInput(key1, block) (SuspendingPointerInputFilterKt). No class-level mapping. */
public final class PointerInputs {
    private PointerInputs() {}

    /**
     * The receiver Modifier comes first.
     */
    @Maps(value = "pointerInput", owner = "androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt")
    public static native Modifier pointerInput(Modifier modifier, Object key1, Function2 block);
}
