package E1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under an R8 name (a holder of the real object; no mapping). */
public final class a_2 {
    private a_2() {}

    /** CreationExtras.Empty. */
    public static final CreationExtras j = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
