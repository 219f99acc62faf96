/*
 * Edit step that clears the usage reminder targets. It writes an empty JSON array to the targets
 * key and removes the saved package and app label. The enabled flag and the limit in minutes are
 * not changed.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UsageReminderReset extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences under edit, assigned in create.
     */
    public Object preferences;

    public UsageReminderReset(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh copy per call carries the edited preferences into the body.
        UsageReminderReset copy = new UsageReminderReset(2, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UsageReminderReset)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // A failed resume is rethrown before any key changes.
        ResultKt.throwOnFailure(result);
        // Writes a JSON array with no entries instead of removing the key, so the key always holds
        // array text after a reset.
        preferences.set(PetLauncher.usageReminderTargetsJsonKey, "[]");
        // Removing a key that is not present leaves the preferences as they were.
        preferences.remove(PetLauncher.usageReminderPackageKey);
        preferences.remove(PetLauncher.usageReminderAppLabelKey);
        return Unit.INSTANCE;
    }
}
