/*
 * Keeps the suspended state of PetBrain.process, including the prompt it was working on, so that
 * the work can go on after a suspension point.
 */
package app.pet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link PetBrain#process}. */
public final class PetBrainProcessContinuation extends ContinuationImpl
{
    public Object result;
    public String prompt;
    public int label;
    public final PetBrain brain;

    public PetBrainProcessContinuation(final PetBrain brain, final ContinuationImpl continuationImpl)
    {
        super(continuationImpl);
        this.brain = brain;
    }

	@Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // process takes only this continuation, so its prompt and progress come from these fields;
        // the sign bit in label marks the call as a resumption.
        return this.brain.process(this);
    }
}
