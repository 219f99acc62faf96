package N;

import names.Maps;

/**
 * androidx.compose.material3.CardColors. Its colors are private fields behind getters, and its
 * public constructor takes Kotlin's DefaultConstructorMarker; the code's lines are mended to both.
 */
@Maps("androidx.compose.material3.CardColors")
public final class r_2 {
    @Maps
    public r_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    @Maps("getContainerColor-0d7_KjU")
    public native long a();

    @Maps("getContentColor-0d7_KjU")
    public native long b();

    @Maps("getDisabledContainerColor-0d7_KjU")
    public native long c();

    @Maps("getDisabledContentColor-0d7_KjU")
    public native long d();
}
