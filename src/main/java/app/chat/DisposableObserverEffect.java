package app.chat;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Registers one Case10State observer on the lifecycle. The returned object receives the owner and
 * that same observer instance.
 */
public final class DisposableObserverEffect implements Function1 {
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final Context context;
    public final ReminderAppsViewModel model;
    public final Q.Y_2 visible;

    public DisposableObserverEffect(androidx.lifecycle.t_2 lifecycleOwner, Context context, ReminderAppsViewModel reminderAppsViewModel, Q.Y_2 visible) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.model = reminderAppsViewModel;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        B3.k_2.g("$this$DisposableEffect", (Q.G_2) obj);
        Case10State caseState1 = new Case10State(this.context, this.model, this.visible);
        this.lifecycleOwner.f().addObserver(caseState1);
        return new A.S_2(this.lifecycleOwner, 7, caseState1);
    }
}
