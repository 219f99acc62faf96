package app.pet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

/** Continuation state for {@link PersonaStore#savePersona}. */
public final class SavePersonaContinuation extends ContinuationImpl {
    /**
     * These fields keep savePersona's values across suspensions so it can carry on after resuming.
     */
    public Flow state;
    public Object result;
    public final PersonaStore owner;
    public int label;
    public String text;
    public String prompt;
    public String voiceId;
    public String language;
    public float temperature;
    public float repeatPenalty;
    public float topP;
    public float volume;
    public float speed;
    public float pitch;
    public float threshold;
    public int index;

    public SavePersonaContinuation(PersonaStore personaStore, Continuation continuation) {
        super(continuation);
        this.owner = personaStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // savePersona is a member of the owning store.
        return this.owner.savePersona(this);
    }
}
