package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import names.Maps;

/**
 * material3 ProgressIndicatorKt's LinearProgressIndicator: the determinate one (progress lambda) and
 * the indeterminate one. The calls come without their default masks (the code passes zeros and nulls
 * for all styling), so both keep bodies that take the library's defaults. No class-level mapping.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {}

    @Maps(value = "LinearProgressIndicator-GJbTh5U", owner = "androidx.compose.material3.ProgressIndicatorKt")
    private static native void determinate(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, kotlin.jvm.functions.Function1 drawStopIndicator, Composer composer, int changed, int defaults);

    /** LinearProgressIndicator(progress = progress, modifier = modifier). */
    public static void LinearProgressIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            kotlin.jvm.functions.Function1 drawStopIndicator, Composer composer, int changed) {
        determinate(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, 124);
    }

    @Maps(value = "LinearProgressIndicator-rIrjwxo", owner = "androidx.compose.material3.ProgressIndicatorKt")
    private static native void indeterminate(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults);

    /** LinearProgressIndicator(modifier = modifier), indeterminate. */
    public static void LinearProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        indeterminate(modifier, color, trackColor, strokeCap, gapSize, composer, changed, 30);
    }
}
