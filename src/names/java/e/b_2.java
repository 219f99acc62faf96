package e;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8 outlines (no library twin, so real bodies and no mapping): data-class hashCode steps and a
 * string-builder step, and p, the composer's compositeKeyHash step (Updater.set's body once the
 * remembered hash differs). Not declared here: h(iterator) (an outline in the Room builder whose
 * meaning is unclear).
 */
public final class b_2 {
    private b_2() {}

    /** (acc + value) * multiplier. */
    public static int d(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + Float.hashCode(value)) * multiplier. */
    public static int c(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int e(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** new StringBuilder(prefix).append(value), left for the caller's toString(). */
    public static StringBuilder i(int value, String prefix) {
        return new StringBuilder(prefix).append(value);
    }

    /** Remembers the new compositeKeyHash and applies setCompositeKeyHash to the node. */
    public static void p(int remembered, Composer composer, int applied, Function2 setter) {
        androidx.compose.runtime.Composer c = composer;
        c.updateRememberedValue(Integer.valueOf(remembered));
        c.apply(Integer.valueOf(applied), setter);
    }
}
