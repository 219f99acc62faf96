package a;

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

    @Maps(value = "execSQL", owner = "androidx.sqlite.SQLite")
    public static native void C(R1.a_2 connection, String sql);

    @Maps(value = "viewModel", owner = "androidx.lifecycle.viewmodel.compose.ViewModelKt")
    private static native androidx.lifecycle.Q_2 viewModel(Class modelClass, androidx.lifecycle.X_2 owner, String key,
            g3.f_2 factory, D4.a_2 extras, Q.p_2 composer, int changed, int defaults);

    /** viewModel(modelClass, owner, factory = factory, extras = extras). */
    public static androidx.lifecycle.Q_2 h0(Class modelClass, androidx.lifecycle.X_2 owner, g3.f_2 factory,
            D4.a_2 extras, Q.p_2 composer) {
        return viewModel(modelClass, owner, null, factory, extras, composer, 0, 4);
    }

    /** LocalContext.current.resources, after reading LocalConfiguration as the library does. */
    public static android.content.res.Resources Z(Q.p_2 composer) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) (Object) composer;
        c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        android.content.Context context = (android.content.Context) c.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources();
    }
}
