package lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty (a holder of the real object; no mapping). */
public final class CreationExtrasEmpty {
    private CreationExtrasEmpty() {}

    /** CreationExtras.Empty. */
    public static final CreationExtras INSTANCE = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
