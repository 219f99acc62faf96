package D4;

import names.Maps;

/** androidx.lifecycle.viewmodel.CreationExtras. */
@Maps("androidx.lifecycle.viewmodel.CreationExtras")
public interface a_2 {
}
