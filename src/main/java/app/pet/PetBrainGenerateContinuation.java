package app.pet;

/** Continuation state for {@link PetBrain#generate}. */
public final class PetBrainGenerateContinuation extends r3.c_2
{
    public int label;
    public Object result;
    public final PetBrain brain;

    public PetBrainGenerateContinuation(final PetBrain brain, final r3.c_2 continuationImpl)
    {
        super(continuationImpl);
        this.brain = brain;
    }

	@Override
    public final Object invokeSuspend(final Object result)
    {
        // generate is re-entered with null arguments, so the resumed value travels only through
        // result.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.brain.generate(null, null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
