package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import names.Maps;

/**
 * Helpers merged into one class: getAndroidTypefaceStyle of a weight and a style (a mangled JVM name),
 * CheckIcon, the lazily built Icons.Outlined.Check, cached in a static field that the code itself
 * fills (as the material-icons getter does), and createHiltViewModelFactory. No class-level mapping.
 */
public final class UiHelpers {
    private UiHelpers() {}

    @Maps(value = "getAndroidTypefaceStyle-FO1MlWM", owner = "androidx.compose.ui.text.font.AndroidFontUtils_androidKt")
    public static native int getAndroidTypefaceStyle(FontWeight fontWeight, int fontStyle);

    /** Icons.Outlined.Check, once built. */
    public static ImageVector CheckIcon;

    /**
     * Hilt's createHiltViewModelFactory(owner): there is no Hilt; the app's AppComponent (held by
     * the Application) builds the view models, and the owner's default factory any other.
     */
    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        android.content.Context context = composer
                .consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        androidx.lifecycle.ViewModelProvider.Factory fallback =
                ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        return ((com.kawaiipet.app.PetApp) context.getApplicationContext()).component.viewModelFactory(fallback);
    }
}
