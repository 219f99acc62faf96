package util;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Outlined steps with no library twin, so real bodies: string concatenation and building, one step of
 * a data class's hashCode, the composite-key-hash update of a node, and the helpers for an unboxed
 * enum (ColumnConfig.KeyType held as ordinal + 1).
 */
public final class Outlines {
    private Outlines() {}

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

    /** (acc + value.hashCode()) * multiplier. */
    public static int hashStep(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** (acc + value) * multiplier. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + Float.hashCode(value)) * multiplier. */
    public static int hashStep(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int hashStep(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** new StringBuilder(prefix).append(value), left for the caller's toString(). */
    public static StringBuilder builder(int value, String prefix) {
        return new StringBuilder(prefix).append(value);
    }

    /** Remembers the new compositeKeyHash and applies setCompositeKeyHash to the node. */
    public static void updateCompositeKeyHash(int remembered, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(applied), setter);
    }

    public static String concat(String indent, String line) {
        return indent + line;
    }
}
