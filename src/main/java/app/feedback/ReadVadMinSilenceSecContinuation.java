/*
 * Resume frame for readVadMinSilenceSec. invokeSuspend stores the value it was resumed with and
 * marks label, then calls the owner's readVadMinSilenceSec with this frame.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame holding the state between suspensions of AppPreferences.readVadMinSilenceSec.
 */
public final class ReadVadMinSilenceSecContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppPreferences owner;

    public ReadVadMinSilenceSecContinuation(AppPreferences owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the suspension point in its low bits as it was.
        label |= 1 << 31;
        return this.owner.readVadMinSilenceSec(this);
    }
}
