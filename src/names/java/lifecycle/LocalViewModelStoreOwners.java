package lifecycle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner.current without the changed flags, so it keeps a body. No mapping. */
public final class LocalViewModelStoreOwners {
    private LocalViewModelStoreOwners() {}

    /** LocalViewModelStoreOwner.current (null when none is provided). */
    public static ViewModelStoreOwner current(Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE
                .getCurrent(composer, 0);
    }
}
