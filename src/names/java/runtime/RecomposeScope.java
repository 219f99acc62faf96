package runtime;

import names.Maps;

/**
 * androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns; RecomposeScopeImpl in
 * the app's build, whose block field is private: the code's assignment .block = f is mended to
 * updateScope(f)). The replay blocks implement Function2 under two names.
 */
@Maps("androidx.compose.runtime.ScopeUpdateScope")
public interface RecomposeScope {
    @Maps
    void updateScope(functions.Action2 block);

    @Maps
    void updateScope(lambdas.Lambda2 block);

    @Maps
    void updateScope(A3.m_2 block);
}
