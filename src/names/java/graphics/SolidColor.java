package graphics;

import names.Maps;

/**
 * androidx.compose.ui.graphics.SolidColor. Its public constructor takes Kotlin's
 * DefaultConstructorMarker (the color is an inline class); the code's line passes null for it.
 */
@Maps("androidx.compose.ui.graphics.SolidColor")
public final class SolidColor {
    @Maps
    public SolidColor(long color, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
