package app.pet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Flow collector that accepts every pet state and does nothing with it. */
public final class NoOpCollector implements FlowCollector
{
    /**
     * Has no fields, so one shared instance serves every caller.
     */
    public static final app.pet.NoOpCollector INSTANCE = new app.pet.NoOpCollector();

    public NoOpCollector()
    {
        super();
    }

    @Override
    public final Object emit(Object value, Continuation continuation)
    {
        // Any value that is not a PetState fails this cast.
        app.pet.PetState state = (app.pet.PetState)value;
        return Unit.INSTANCE;
    }
}
