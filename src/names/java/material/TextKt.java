package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import names.Maps;

import text.TextStyle;

/** material3's Text(String, ...), whose JVM name Kotlin mangled. No class-level mapping. */
public final class TextKt {
    private TextKt() {}

    @Maps(value = "Text--4IGK_g", owner = "androidx.compose.material3.TextKt")
    public static native void Text(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults);
}
