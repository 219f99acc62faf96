/*
 * Body of a Compose DisposableEffect that watches usage access across the lifecycle. Each run
 * builds a new UsageAccessObserver from the context, the reminder view model and the usage-access
 * state, and attaches it to the owner's lifecycle. It returns the disposal handle that Compose
 * keeps until the effect leaves or restarts.
 */
package app.chat;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import compose.ObserverDisposal;

import lang.Checks;

/**
 * Registers one UsageAccessObserver on the lifecycle. The returned object receives the owner and
 * that same observer instance.
 */
public final class DisposableObserverEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final ReminderAppsViewModel viewModel;
    public final MutableState usageAccess;

    public DisposableObserverEffect(LifecycleOwner lifecycleOwner, Context context, ReminderAppsViewModel viewModel, MutableState usageAccess) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.viewModel = viewModel;
        this.usageAccess = usageAccess;
    }

    @Override
    public final Object invoke(Object effectScope) {
        Checks.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) effectScope);
        // A fresh observer is made on every run, so a restarted effect never reuses the earlier
        // instance.
        UsageAccessObserver observer = new UsageAccessObserver(this.context, this.viewModel, this.usageAccess);
        this.lifecycleOwner.getLifecycle().addObserver(observer);
        return new ObserverDisposal(this.lifecycleOwner, 7, observer);
    }
}
