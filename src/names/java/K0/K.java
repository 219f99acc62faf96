package K0;

import names.Maps;

/** androidx.compose.ui.text.TextStyle. */
@Maps("androidx.compose.ui.text.TextStyle")
public final class K {
    private K(androidx.compose.ui.text.SpanStyle spanStyle, androidx.compose.ui.text.ParagraphStyle paragraphStyle) {}
}
