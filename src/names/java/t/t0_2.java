package t;

import names.Maps;

/** Compose animation-core's androidx.compose.animation.core.Transition. */
@Maps("androidx.compose.animation.core.Transition")
public final class t0_2 {
    private t0_2(Object initialState, String label) {}
}
