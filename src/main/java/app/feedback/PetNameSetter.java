/*
 * Edit step that writes the name given by the caller under pet_name, replacing any earlier name.
 * Each call to invoke builds a copy through create that carries both the name and the edited
 * preferences, then runs the body straight away.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PetNameSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The name captured when the block was built; it is copied into every instance that create
     * makes.
     */
    public final String petName;
    /**
     * The MutablePreferences under edit, assigned in create.
     */
    public Object preferences;

    public PetNameSetter(String petName, Continuation completion) {
        super(2, completion);
        this.petName = petName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PetNameSetter copy = new PetNameSetter(this.petName, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PetNameSetter)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Rethrows a failed resume, so nothing is written.
        ResultKt.throwOnFailure(result);
        preferences.set(PetLauncher.petNameKey, this.petName);
        return Unit.INSTANCE;
    }
}
