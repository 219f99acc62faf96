/*
 * Versioned default for the personality text. When personality_version is absent or below 17, it
 * writes the base personality and stamps 17. Stores already at 17 or above keep their text,
 * including any text written by PersonalitySetter.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PersonalityDefaults extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences under edit, assigned in create.
     */
    public Object preferences;

    public PersonalityDefaults(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call carries the preferences argument into the body.
        PersonalityDefaults copy = new PersonalityDefaults(2, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PersonalityDefaults)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // A failed resume is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        Preferences.Key versionKey = PetLauncher.personalityVersionKey;
        Integer currentVersion = (Integer)preferences.get(versionKey);
        // A missing version reads as 0 and so falls below the threshold.
        int version = currentVersion == null ? 0 : currentVersion;
        // For example, stored version 16 is overwritten with the base text, while 17 or 18 is left
        // alone.
        if (version < 17) {
            Preferences.Key personalityKey = PetLauncher.personalityKey;
            String base = "Warm, playful, curious. ";
            preferences.set(personalityKey, base);
            preferences.set(versionKey, new Integer(17));
        }

        return Unit.INSTANCE;
    }
}
