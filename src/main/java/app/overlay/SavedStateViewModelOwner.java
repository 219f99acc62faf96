/*
 * Combines a LifecycleRegistry, a SavedStateRegistryController and a ViewModelStore in one object
 * that serves as lifecycle, saved-state registry and view-model store owner. Each is created once
 * with the instance and returned unchanged by its getter. This class never moves the lifecycle or
 * restores saved state, so the code holding it must drive those.
 */
package app.overlay;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;


public final class SavedStateViewModelOwner implements SavedStateRegistryOwner, ViewModelStoreOwner {
        public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
        public final SavedStateRegistryController savedStateRegistryController = SavedStateRegistryController.create(this);
        public final ViewModelStore viewModelStore = new ViewModelStore();

        @Override
        public final SavedStateRegistry getSavedStateRegistry() {
            return (SavedStateRegistry) this.savedStateRegistryController.getSavedStateRegistry();
        }

        @Override
        public final ViewModelStore getViewModelStore() {
            return this.viewModelStore;
        }

        @Override
        public final LifecycleRegistry getLifecycle() {
            return this.lifecycleRegistry;
        }
    }
