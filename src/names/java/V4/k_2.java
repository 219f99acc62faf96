package V4;

import names.Maps;

/**
 * kotlin.text.StringsKt helpers merged by R8. z0, k0, g0 and E0 lost or reordered parameters in
 * R8 (take with the count first; $default forms without their trailing marker), so they keep real
 * bodies; no class-level mapping.
 */
public final class k_2 {
    private k_2() {}

    /** take(text, n), with R8's (n, text) argument order. */
    public static String z0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** indexOf$default(text, ch, startIndex, ignoreCase, mask). */
    public static int k0(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.indexOf(text, ch, startIndex, ignoreCase);
    }

    /**
     * endsWith(text, ch) with the default ignoreCase = false (its only callers are
     * kotlin.io.FilesKt's inlined rootLength and resolve in AssetInstallCoroutine).
     */
    public static boolean g0(CharSequence text, char ch) {
        return kotlin.text.StringsKt.endsWith(text, ch, false);
    }

    /** substringAfterLast(text, delimiter) with the default missingDelimiterValue = text. */
    public static String E0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }
}
