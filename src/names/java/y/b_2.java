package y;

import names.Maps;

/** androidx.compose.foundation.layout.Arrangement.Horizontal. */
@Maps("androidx.compose.foundation.layout.Arrangement$Horizontal")
public interface b_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
