package app.overlay;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

/**
 * Holds its own saved-state controller, lifecycle registry and ViewModelStore, all created with
 * the instance. The getters return the same objects every time.
 */
public final class SavedStateViewModelOwner implements Q1.f_2, X_2 {
        public final J4.K lifecycleRegistry = new J4.K(this);
        public final I.K savedStateRegistryController = I.K.create(this);
        public final W_2 viewModelStore = new W_2();

        @Override
        public final Q1.e_2 c() {
            return (Q1.e_2) this.savedStateRegistryController.getSavedStateRegistry();
        }

        @Override
        public final W_2 e() {
            return this.viewModelStore;
        }

        @Override
        public final J4.K f() {
            return this.lifecycleRegistry;
        }
    }
