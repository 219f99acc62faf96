package strings;

/** R8 string-concatenation outline (prependIndent's indent + line). */
public final class StringUtils {
    private StringUtils() {}

    public static String pad(String indent, String line) {
        return indent + line;
    }
}
