package V4;

import names.Maps;

/**
 * kotlin.text.StringsKt (StringsJVM part) helpers merged by R8: Y = replace(String, String, String,
 * boolean), b0 = startsWith(String, String, boolean). Z is replace$default(text, old, new) without
 * the ignoreCase argument, so it keeps a body; no class-level mapping.
 */
public final class r_2 {
    private r_2() {}

    @Maps(value = "replace", owner = "kotlin.text.StringsKt")
    public static native String Y(String text, String oldValue, String newValue, boolean ignoreCase);

    @Maps(value = "startsWith", owner = "kotlin.text.StringsKt")
    public static native boolean b0(String text, String prefix, boolean ignoreCase);

    /** replace(text, oldChar, newChar) with the default ignoreCase = false. */
    public static String Z(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
