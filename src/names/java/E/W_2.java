package E;

import names.Maps;

/** androidx.compose.foundation.text.KeyboardActionScope. */
@Maps("androidx.compose.foundation.text.KeyboardActionScope")
public interface W_2 {
}
