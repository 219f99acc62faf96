package hashing;

/**
 * An R8 outline with no library twin: one step of a data class's hashCode, (hash + the packed
 * value's hashCode) * multiplier. IntOffset's and IntSize's hashCode-impl are Long.hashCode.
 */
public final class HashCodes {
    private HashCodes() {}

    public static int combine(int hash, int multiplier, long packedValue) {
        return (hash + Long.hashCode(packedValue)) * multiplier;
    }
}
