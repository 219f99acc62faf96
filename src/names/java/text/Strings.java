package text;

import names.Maps;

/** kotlin.text.StringsKt. */
@Maps("kotlin.text.StringsKt")
public final class Strings {
    private Strings() {}

    @Maps
    public static native boolean isBlank(CharSequence text);
}
