package app.pet;

/** Continuation state for {@link PetBrain#generate}. */
public final class BrainStepE extends r3.c_2
{
    public int label;
    public Object result;
    public final PetBrain brain;

    public BrainStepE(final PetBrain brain, final r3.c_2 continuationImpl)
    {
        super(continuationImpl);
        this.brain = brain;
    }

	@Override
    public final Object invokeSuspend(final Object obj)
    {
        // generate is re-entered with null arguments, so the resumed value travels only through
        // result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.brain.generate(null, null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
