/*
 * Keeps the suspended state of PetBrain.generate between resumptions: label marks where generate
 * stopped, and result holds the value it is resumed with.
 */
package app.pet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link PetBrain#generate}. */
public final class PetBrainGenerateContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public final PetBrain brain;

    public PetBrainGenerateContinuation(final PetBrain brain, final ContinuationImpl continuationImpl)
    {
        super(continuationImpl);
        this.brain = brain;
    }

	@Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // Setting the sign bit tells generate that it is resuming with this object rather than
        // starting a new call, which is why null arguments are enough here.
        this.label |= Integer.MIN_VALUE;
        return this.brain.generate(null, null, this);
    }
}
