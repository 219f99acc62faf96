package j0;

import names.Maps;

/**
 * androidx.compose.ui.graphics.SolidColor. Its public constructor takes Kotlin's
 * DefaultConstructorMarker (the color is an inline class); the code's line passes null for it.
 */
@Maps("androidx.compose.ui.graphics.SolidColor")
public final class T_2 {
    @Maps
    public T_2(long color, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
