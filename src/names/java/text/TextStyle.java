/*
 * Maps text.TextStyle onto Compose's TextStyle so the app can call copy and set only the colour.
 * copy sends its call to the library's default-arguments bridge, which fills every parameter not
 * marked as given with its own default.
 */
package text;

import names.Maps;

/** androidx.compose.ui.text.TextStyle. */
@Maps("androidx.compose.ui.text.TextStyle")
public final class TextStyle {
    /**
     * Private and never called: instances come from the library, and copyAll returns them.
     */
    private TextStyle(androidx.compose.ui.text.SpanStyle spanStyle, androidx.compose.ui.text.ParagraphStyle paragraphStyle) {}

    /**
     * The bridge takes the original style, one slot for each copy parameter, then a bit mask of
     * the parameters to default and a trailing marker.
     */
    @Maps(value = "copy-p1EtxEg$default")
    private static native text.TextStyle copyAll(text.TextStyle style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontSynthesis fontSynthesis,
            androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            androidx.compose.ui.text.style.BaselineShift baselineShift, androidx.compose.ui.text.style.TextGeometricTransform transform,
            androidx.compose.ui.text.intl.LocaleList localeList, long background, androidx.compose.ui.text.style.TextDecoration decoration,
            androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int textAlign,
            int textDirection, long lineHeight, androidx.compose.ui.text.style.TextIndent textIndent,
            androidx.compose.ui.text.PlatformTextStyle platformStyle, androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle,
            int lineBreak, int hyphens, androidx.compose.ui.text.style.TextMotion textMotion, int defaults, Object marker);

    /** style.copy(color = color); the other arguments stay at their defaults. */
    public static text.TextStyle copy(text.TextStyle style, long color, long fontSize, Object a, Object b, long c, long d, Object e, Object f, int defaults) {
        // Under Kotlin's default-argument convention, bit 0 of the mask stands for the first
        // parameter, color. -2 has every bit set except bit 0, so only color is taken from this
        // call. Every other zero or null here is overridden by the library default.
        return copyAll(style, color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                null, 0, 0, null, -2, null);
    }
}
