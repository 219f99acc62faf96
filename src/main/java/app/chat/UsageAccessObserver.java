package app.chat;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The usage-reminder screen's resume observer (DisposableObserverEffect): on each resume it checks
 * the usage access again into the screen's state, so granting it in the settings shows at once.
 */
public final class UsageAccessObserver implements LifecycleEventObserver {
    public final Context context;
    public final ReminderAppsViewModel viewModel;
    public final MutableState access;

    public UsageAccessObserver(Context context, ReminderAppsViewModel viewModel, MutableState access) {
        this.context = context;
        this.viewModel = viewModel;
        this.access = access;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.access.setValue(PetScreens.hasUsageAccess(this.context));
        }
    }
}
