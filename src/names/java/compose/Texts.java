package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

import names.Maps;

/**
 * Material 3's Text(String, ...) (androidx.compose.material3.TextKt), whose JVM name Kotlin mangled
 * (inline-class parameters) so that Java cannot spell it; with the library's own TextStyle and
 * TextAlign as parameter types, for app/chat/PetScreens.java and app/overlay/PopupContent.java.
 */
public final class Texts {
    private Texts() {}

    @Maps(value = "Text--4IGK_g", owner = "androidx.compose.material3.TextKt")
    public static native void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults);
}
