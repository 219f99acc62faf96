package lang;

/** Dagger's Preconditions.checkNotNull, with a body. */
public final class Preconditions {
    private Preconditions() {}

    /**
     * Dagger's Preconditions.checkNotNullFromProvides. Dagger is not a dependency of this build, so
     * this keeps a body: the same null check, through the JDK.
     */
    public static Object checkNotNull(Object reference) {
        return java.util.Objects.requireNonNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }
}
