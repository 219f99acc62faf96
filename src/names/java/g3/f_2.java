package g3;

import names.Maps;

/** androidx.lifecycle.ViewModelProvider.Factory. */
@Maps("androidx.lifecycle.ViewModelProvider$Factory")
public interface f_2 {
}
