package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.ViewModelStoreOwner. */
@Maps("androidx.lifecycle.ViewModelStoreOwner")
public interface X_2 {
}
