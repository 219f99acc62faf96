package Q;

import names.Maps;

/** androidx.compose.runtime.CompositionLocalMap. */
@Maps("androidx.compose.runtime.CompositionLocalMap")
public interface i0_2 {
}
