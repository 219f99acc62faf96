/*
 * Gives callers Material 3's Scaffold under a plain Java name. No wrapper fills its arguments, so
 * every slot, the composer, the changed flags and the default mask come from the caller.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import names.Maps;

/** material3 ScaffoldKt's Scaffold (a mangled JVM name). No class-level mapping. */
public final class Scaffolds {
    private Scaffolds() {}

    @Maps(value = "Scaffold-TvnljyQ", owner = "androidx.compose.material3.ScaffoldKt")
    public static native void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            androidx.compose.foundation.layout.WindowInsets contentWindowInsets, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults);
}
