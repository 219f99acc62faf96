package A;

/**
 * R8 outline of a data-class hashCode step (a synthesized helper with no library twin), so it
 * keeps a real body; no mapping. Only the member the compiled code here calls.
 */
public final class n_2 {
    private n_2() {}

    /** (hash + value.hashCode()) * factor. */
    public static int c(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
