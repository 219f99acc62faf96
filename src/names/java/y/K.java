package y;

import names.Maps;

/** androidx.compose.foundation.layout.PaddingValues (ButtonDefaults.ContentPadding's type). */
@Maps("androidx.compose.foundation.layout.PaddingValues")
public interface K {
}
