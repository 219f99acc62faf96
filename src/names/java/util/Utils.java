package util;

/**
 * R8's string-building outlines and its helpers for an unboxed enum (ColumnConfig.KeyType held as
 * ordinal + 1): no library twin, so real bodies.
 */
public final class Utils {
    private Utils() {}

    /** Appends value and suffix to builder and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The three strings joined. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** equals of two unboxed enum values: the same constant. */
    public static boolean sameValue(int a, int b) {
        return a == b;
    }

    /** hashCode of an unboxed KeyType value: the constant's own hash. */
    public static int hashOf(int keyType) {
        return data.proto.KeyType.values()[keyType - 1].hashCode();
    }
}
