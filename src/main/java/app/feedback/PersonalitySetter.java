/*
 * Stores the personality chosen by the caller. It also stamps personality_version 17, the same
 * stamp PersonalityDefaults writes, so that step's version-below-17 check no longer replaces the
 * chosen text.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PersonalitySetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences under edit; create assigns it.
     */
    public Object preferences;
    public final String personality;

    public PersonalitySetter(String personality, Continuation completion) {
        super(2, completion);
        this.personality = personality;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured personality into the new instance so the body can write it.
        PersonalitySetter copy = new PersonalitySetter(this.personality, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PersonalitySetter)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Rethrows a failed resume before the write.
        ResultKt.throwOnFailure(result);
        preferences.set(PetLauncher.personalityKey, this.personality);
        // Without this stamp, a store still below 17 would have the chosen text replaced by the
        // base personality the next time PersonalityDefaults runs.
        preferences.set(PetLauncher.personalityVersionKey, new Integer(17));
        return Unit.INSTANCE;
    }
}
