package A;

/** R8 outlines (real bodies, no mapping): a data-class hashCode step and a string concatenation. */
public final class n_2 {
    private n_2() {}

    /** (acc + value.hashCode()) * multiplier. */
    public static int c(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** prefix + value + suffix. */
    public static String h(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
