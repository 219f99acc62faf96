package text;

import names.Maps;

/** kotlin.text.StringsKt.isBlank. */
public final class Strings {
    private Strings() {}

    @Maps(value = "isBlank", owner = "kotlin.text.StringsKt")
    public static native boolean isBlank(CharSequence text);
}
