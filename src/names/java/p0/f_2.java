package p0;

import androidx.compose.ui.graphics.vector.ImageVector;

import names.Maps;

/**
 * androidx.compose.ui.graphics.vector.ImageVector.Builder. Its public constructor takes Kotlin's
 * default mask and DefaultConstructorMarker (the code's line passes null for the marker); b is
 * build(). R8's outline f_2.a(builder, nodes, fill) (materialPath's addPath) needs a body, which a
 * mapped class cannot hold: the code's call is mended to p0.H_2.f.
 */
@Maps("androidx.compose.ui.graphics.vector.ImageVector$Builder")
public final class f_2 {
    @Maps
    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    @Maps("build")
    public native ImageVector b();
}
