package N;

import androidx.compose.ui.Modifier;

import names.Maps;

/** material3 ScaffoldKt under an R8 name. No class-level mapping. */
public final class z0_2 {
    private z0_2() {}

    @Maps(value = "Scaffold-TvnljyQ", owner = "androidx.compose.material3.ScaffoldKt")
    public static native void a(Modifier modifier, A3.m_2 topBar, A3.m_2 bottomBar, A3.m_2 snackbarHost,
            A3.m_2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            androidx.compose.foundation.layout.WindowInsets contentWindowInsets, kotlin.jvm.functions.Function3 content,
            Q.p_2 composer, int changed, int defaults);
}
