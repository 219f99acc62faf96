package V4;

import names.Maps;

/** kotlin.text.MatcherMatchResult (package-private in the library; what Regex.find returns). */
@Maps("kotlin.text.MatcherMatchResult")
public final class g_2 {
    @Maps
    public g_2(java.util.regex.Matcher matcher, CharSequence input) {}
}
