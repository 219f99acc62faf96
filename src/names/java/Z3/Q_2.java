package Z3;

import names.Maps;

/** Static helpers merged by R8: kotlin.io.CloseableKt.closeFinally and Dagger's Preconditions (with a body). */
public final class Q_2 {
    private Q_2() {}

    /**
     * Dagger's Preconditions.checkNotNullFromProvides. Dagger is not a dependency of this build, so
     * this keeps a body: the same null check, through the JDK.
     */
    public static Object j(Object reference) {
        return java.util.Objects.requireNonNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }
}
