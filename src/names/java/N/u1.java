package N;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import names.Maps;

/** material3 TextKt under an R8 name: Text(String, ...). No class-level mapping. */
public final class u1 {
    private u1() {}

    @Maps(value = "Text--4IGK_g", owner = "androidx.compose.material3.TextKt")
    public static native void b(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, V0.i textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            K0.K style, Composer composer, int changed, int changed1, int defaults);
}
