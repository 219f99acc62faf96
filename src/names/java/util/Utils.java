package util;

/** R8's string-building outlines (no library twin, so real bodies). */
public final class Utils {
    private Utils() {}

    /** Appends value and suffix to builder and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
