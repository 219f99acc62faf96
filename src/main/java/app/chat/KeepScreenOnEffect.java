/*
 * Disposable-effect body that looks for the Activity behind a view's context. When keepOn is true,
 * it keeps that activity's screen on and lets its content draw behind the system bars. The
 * returned EffectDisposal receives the window, which is null whenever the context is not itself an
 * Activity.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function1;

import compose.EffectDisposal;

import lang.Checks;

/**
 * Effect body: when keepOn is true, adds FLAG_KEEP_SCREEN_ON to the activity window, then returns an EffectDisposal
 * built around that window.
 */
public final class KeepScreenOnEffect implements Function1 {
    public final View view;
    public final boolean keepOn;

    public KeepScreenOnEffect(View view, boolean keepOn) {
        this.view = view;
        this.keepOn = keepOn;
    }

    @Override
    public final Object invoke(Object effectScope) {
        Checks.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) effectScope);
        Context context = view.getContext();
        Window window = null;
        // Only a context that is an Activity yields a window; any other context, wrappers
        // included, leaves window null, and then no flags are touched.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            window = activity.getWindow();
        }
        if (keepOn && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Passing false to setDecorFitsSystemWindows lets the content lay out under the status
            // and navigation bars.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        // The disposal object is built even when window is null or keepOn is false.
        return new EffectDisposal(5, window);
    }
}
