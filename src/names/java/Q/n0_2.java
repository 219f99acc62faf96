package Q;

import names.Maps;

/**
 * androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns; RecomposeScopeImpl in
 * the app's build, whose block field is private: the code's assignment .d = f is mended to d(f)).
 */
@Maps("androidx.compose.runtime.ScopeUpdateScope")
public interface n0_2 {
    @Maps("updateScope")
    void d(A3.m_2 block);
}
