package text;

import names.Maps;

/** kotlin.text.Charsets. */
@Maps("kotlin.text.Charsets")
public final class Charsets {
    private Charsets() {}

    @Maps
    public static java.nio.charset.Charset UTF_8;
}
