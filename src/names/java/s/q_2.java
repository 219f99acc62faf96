package s;

import names.Maps;

/** androidx.compose.animation.AnimatedVisibilityScope. */
@Maps("androidx.compose.animation.AnimatedVisibilityScope")
public interface q_2 {
}
