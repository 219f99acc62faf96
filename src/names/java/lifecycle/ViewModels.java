package lifecycle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * lifecycle-viewmodel-compose helpers merged into one class: viewModel(modelClass, owner, factory =
 * factory, extras = extras) without the key and flags, so it keeps a body; resources is compose-ui's
 * resources() (internal in the library), read the same way: LocalConfiguration (so a configuration
 * change recomposes), then LocalContext's resources. No class-level mapping.
 */
public final class ViewModels {
    private ViewModels() {}

    /** viewModel(modelClass, owner, factory = factory, extras = extras). */
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 4);
    }

    /** LocalContext.current.resources, after reading LocalConfiguration as the library does. */
    public static android.content.res.Resources resources(Composer composer) {
        composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources();
    }
}
