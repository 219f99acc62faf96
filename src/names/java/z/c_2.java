package z;

import names.Maps;

/** androidx.compose.foundation.lazy.LazyItemScope. */
@Maps("androidx.compose.foundation.lazy.LazyItemScope")
public interface c_2 {
}
