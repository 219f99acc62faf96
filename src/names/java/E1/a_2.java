package E1;

/** CreationExtras.Empty under an R8 name (a holder of the real object; no mapping). */
public final class a_2 {
    private a_2() {}

    /** CreationExtras.Empty. */
    public static final D4.a_2 j = (D4.a_2) (Object) androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
