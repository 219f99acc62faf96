package Q;

import names.Maps;

/** androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns; RecomposeScopeImpl in the app's build). */
@Maps("androidx.compose.runtime.ScopeUpdateScope")
public interface n0_2 {
}
