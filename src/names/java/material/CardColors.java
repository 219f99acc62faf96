package material;

import names.Maps;

/**
 * androidx.compose.material3.CardColors. Its colors are private fields behind getters, and its
 * public constructor takes Kotlin's DefaultConstructorMarker; the code's lines are mended to both.
 */
@Maps("androidx.compose.material3.CardColors")
public final class CardColors {
    @Maps
    public CardColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    @Maps("getContainerColor-0d7_KjU")
    public native long getContainerColor();

    @Maps("getContentColor-0d7_KjU")
    public native long getContentColor();

    @Maps("getDisabledContainerColor-0d7_KjU")
    public native long getDisabledContainerColor();

    @Maps("getDisabledContentColor-0d7_KjU")
    public native long getDisabledContentColor();
}
