package navhost;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import kotlin.jvm.functions.Function4;

/**
 * androidx.navigation.compose's NavGraphBuilder.composable(route, content) with its defaults (no
 * arguments, deep links or transitions): a real body, not a mapping.
 */
public final class Routes {
    private Routes() {}

    public static void composable(NavGraphBuilder builder, String route, ComposableLambdaImpl content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) content);
    }
}
