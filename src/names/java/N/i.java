package N;

import names.Maps;

/**
 * androidx.compose.material3.ButtonColors. Its colors are private fields behind getters, and its
 * public constructor takes Kotlin's DefaultConstructorMarker; the code's lines are mended to both.
 */
@Maps("androidx.compose.material3.ButtonColors")
public final class i {
    @Maps
    public i(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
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
