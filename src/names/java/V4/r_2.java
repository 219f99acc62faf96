package V4;

import names.Maps;

/**
 * kotlin.text.StringsKt (StringsJVM part) helpers merged by R8: Y = replace(String, String, String,
 * boolean), b0 = startsWith(String, String, boolean). Z is replace$default(text, old, new) without
 * the ignoreCase argument, so it keeps a body; no class-level mapping.
 */
public final class r_2 {
    private r_2() {}

    /** replace(text, oldChar, newChar) with the default ignoreCase = false. */
    public static String Z(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
