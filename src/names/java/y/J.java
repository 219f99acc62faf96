package y;

import names.Maps;

/** androidx.compose.foundation.layout.PaddingValues (the Scaffold content's padding). */
@Maps("androidx.compose.foundation.layout.PaddingValues")
public interface J {
}
