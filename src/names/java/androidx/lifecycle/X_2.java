package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.ViewModelStoreOwner (e is getViewModelStore). */
@Maps("androidx.lifecycle.ViewModelStoreOwner")
public interface X_2 {
    @Maps("getViewModelStore")
    W_2 e();
}
