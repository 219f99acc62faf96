package b;

/**
 * R8 string outlines (synthesized helpers with no library twin), so they keep real bodies; no
 * mapping. Only the members the compiled code here calls.
 */
public final class h_2 {
    private h_2() {}

    /** a + b + c. */
    public static String d(String a, String b, String c) {
        return a + b + c;
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String e(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
