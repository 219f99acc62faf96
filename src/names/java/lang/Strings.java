package lang;

/**
 * kotlin.text.StringsKt helpers merged into one class. take, indexOf and endsWith come with
 * reordered parameters, or as $default forms without their trailing marker, so they keep real
 * bodies; no class-level mapping.
 */
public final class Strings {
    private Strings() {}

    /** take(text, n), with the arguments in (n, text) order. */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** indexOf$default(text, ch, startIndex, ignoreCase, mask). */
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.indexOf(text, ch, startIndex, ignoreCase);
    }

    /**
     * endsWith(text, ch) with the default ignoreCase = false (its only callers are
     * kotlin.io.FilesKt's inlined rootLength and resolve in AssetInstallCoroutine).
     */
    public static boolean endsWith(CharSequence text, char ch) {
        return kotlin.text.StringsKt.endsWith(text, ch, false);
    }
}
