package runtime;

/**
 * Composer.Companion: EMPTY is Composer.Empty, which the library keeps behind getEmpty(), so this
 * holder reads it. No mapping.
 */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    /** Composer.Empty, the rememberedValue() marker of an empty slot. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
