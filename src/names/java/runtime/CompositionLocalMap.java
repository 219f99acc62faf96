package runtime;

import names.Maps;

/** androidx.compose.runtime.CompositionLocalMap. */
@Maps("androidx.compose.runtime.CompositionLocalMap")
public interface CompositionLocalMap {
}
