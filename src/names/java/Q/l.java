package Q;

/**
 * Composer.Companion under an R8 name: a is Composer.Empty, which the library keeps behind
 * getEmpty(), so this holder reads it. No mapping.
 */
public final class l {
    private l() {}

    /** Composer.Empty, the rememberedValue() marker of an empty slot. */
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
