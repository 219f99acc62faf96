package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.LifecycleOwner (f is getLifecycle; the code's f().a(observer) is mended to addObserver). */
@Maps("androidx.lifecycle.LifecycleOwner")
public interface t_2 {
    @Maps("getLifecycle")
    Lifecycle f();
}
