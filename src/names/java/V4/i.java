package V4;

import names.Maps;

/** kotlin.text.Regex; find is Regex.find(input, startIndex). */
@Maps("kotlin.text.Regex")
public final class i {
    @Maps
    public i(String pattern) {}

    @Maps(desc = "(Ljava/lang/CharSequence;I)Lkotlin/text/MatchResult;")
    public native Object find(CharSequence input, int startIndex);

    @Maps
    public native java.util.regex.Pattern toPattern();
}
