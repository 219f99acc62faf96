package a;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import names.Maps;

/**
 * lifecycle-viewmodel-compose helpers R8 merged into one class: h0 is viewModel(modelClass, owner,
 * factory = factory, extras = extras) without R8's dropped key and flags, so it keeps a body;
 * Z is compose-ui's resources() (internal in the library and inlined by R8), read the same way:
 * LocalConfiguration (so a configuration change recomposes), then LocalContext's resources.
 * C is androidx.sqlite.SQLite.execSQL(connection, sql).
 * No class-level mapping.
 */
public final class a_2 {
    private a_2() {}

    /** viewModel(modelClass, owner, factory = factory, extras = extras). */
    public static ViewModel h0(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 4);
    }

    /** LocalContext.current.resources, after reading LocalConfiguration as the library does. */
    public static android.content.res.Resources Z(Composer composer) {
        androidx.compose.runtime.Composer c = composer;
        c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        android.content.Context context = (android.content.Context) c.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources();
    }
}
