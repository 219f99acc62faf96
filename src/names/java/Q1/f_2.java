package Q1;

import names.Maps;

/** androidx.savedstate.SavedStateRegistryOwner (c is getSavedStateRegistry, f is LifecycleOwner's getLifecycle). */
@Maps("androidx.savedstate.SavedStateRegistryOwner")
public interface f_2 extends androidx.lifecycle.t_2 {
    @Maps("getSavedStateRegistry")
    e_2 c();

    @Override
    @Maps("getLifecycle")
    androidx.lifecycle.Lifecycle f();
}
