package activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

/**
 * A lambda of androidx.activity.ComponentActivity.addObserverForBackInvoker (no library twin, so a
 * real body and no mapping): once the activity is created, its OnBackPressedDispatcher takes the
 * activity's OnBackInvokedDispatcher (what the library's Api33Impl returns).
 */
public final class BackInvokerObserver implements androidx.lifecycle.LifecycleEventObserver {
    private final OnBackPressedDispatcher dispatcher;
    private final ComponentActivity activity;

    public BackInvokerObserver(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
