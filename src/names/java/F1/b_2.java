package F1;

/** LocalViewModelStoreOwner.current without R8's dropped changed flags, so it keeps a body. No mapping. */
public final class b_2 {
    private b_2() {}

    /** LocalViewModelStoreOwner.current (null when none is provided). */
    public static androidx.lifecycle.X_2 a(Q.p_2 composer) {
        return (androidx.lifecycle.X_2) (Object) androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE
                .getCurrent((androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
