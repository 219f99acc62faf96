package app.overlay;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static one-line wrappers that forward straight to the platform Window, WindowInsets and
 * WindowInsetsAnimation calls; doNothing has no effect.
 */
public abstract class WindowInsetsUtils {
    public static void disableFitSystemWindows(Window w) { w.setDecorFitsSystemWindows(false); }
    public static WindowInsetsAnimation.Bounds createBounds(Insets l, Insets u) { return new WindowInsetsAnimation.Bounds(l, u); }
    public static WindowInsetsAnimation createAnimation(int t, Interpolator i, long d) { return new WindowInsetsAnimation(t, i, d); }
    public static void applyInsets(WindowInsets.Builder b, int t, Insets i) { b.setInsets(t, i); }
    public static void doNothing() {}
}
