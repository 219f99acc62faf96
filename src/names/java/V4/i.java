package V4;

import names.Maps;

/** kotlin.text.Regex; h is its (library-private) nativePattern field, public as toPattern(). */
@Maps("kotlin.text.Regex")
public final class i {
    @Maps
    public i(String pattern) {}

    @Maps("nativePattern")
    public java.util.regex.Pattern h;

    @Maps
    public native java.util.regex.Pattern toPattern();
}
