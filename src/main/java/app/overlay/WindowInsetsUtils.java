/*
 * Static helpers that each pass their arguments to one platform window or insets call and return
 * its result, if it has one.
 */
package app.overlay;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsUtils {
    public static void disableFitSystemWindows(Window window) {
        // Passing false lets content draw under the system bars, leaving inset handling to the
        // app.
        window.setDecorFitsSystemWindows(false);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Sets the given insets for every type in typeMask on the builder.
     */
    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void doNothing() {}
}
