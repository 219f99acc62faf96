package b;

/** R8 string-concatenation outlines (real bodies, no mapping). */
public final class h_2 {
    private h_2() {}

    /** a + b + c. */
    public static String d(String a, String b, String c) {
        return a + b + c;
    }

    /** builder.append(value).append(tail).toString(). */
    public static String e(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
