package Q;

import names.Maps;

/** androidx.compose.runtime.State. */
@Maps("androidx.compose.runtime.State")
public interface R0_2 {
    @Maps
    Object getValue();
}
