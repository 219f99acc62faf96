/*
 * Keeps the suspended state of the static PetBrain.runStep: the timing metrics, the pending delay,
 * the attempt count and the retry flag.
 */
package app.pet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link PetBrain#runStep}. */
public final class PetBrainRunStepContinuation extends ContinuationImpl
{
    public TimingMetrics metrics;
    public long delayMs;
    public Object result;
    public int label;
    public int attempt;
    public boolean retry;
    public final PetBrain brain;

    public PetBrainRunStepContinuation(final PetBrain brain, final ContinuationImpl continuationImpl)
    {
        super(continuationImpl);
        this.brain = brain;
    }

	@Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The false and null arguments are placeholders. Because label has its sign bit set,
        // runStep reads the real values back from this object's fields.
        return PetBrain.runStep(this.brain, false, null, this);
    }
}
