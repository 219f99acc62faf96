/*
 * Keeps the suspended state of PetBrain.waitFor, including the delay in milliseconds, so that the
 * wait can continue where it stopped.
 */
package app.pet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link PetBrain#waitFor}. */
public final class PetBrainWaitForContinuation extends ContinuationImpl
{
    public long delayMs;
    public Object result;
    public int label;
    public final PetBrain brain;

    public PetBrainWaitForContinuation(final PetBrain brain, final ContinuationImpl continuationImpl)
    {
        super(continuationImpl);
        this.brain = brain;
    }

	@Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and 0L arguments are ignored on resumption, and the saved delay comes from the
        // delayMs field.
        return this.brain.waitFor(null, 0L, this);
    }
}
