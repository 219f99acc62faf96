package e;

/**
 * R8 outlines of data-class hashCode steps (synthesized helpers with no library twin), so they
 * keep real bodies; no mapping. Each adds one field's hash to the running hash and multiplies by
 * the factor. Only the members the compiled code here calls.
 */
public final class b_2 {
    private b_2() {}

    /** (hash + Float.hashCode(value)) * factor. */
    public static int c(int hash, int factor, float value) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** (hash + value) * factor. */
    public static int d(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** (hash + Long.hashCode(value)) * factor. */
    public static int e(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
