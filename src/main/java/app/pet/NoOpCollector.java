package app.pet;

import kotlin.Unit;

/** Flow collector that accepts every pet state and does nothing with it. */
public final class NoOpCollector implements a5.i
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
    public final Object g(Object value, p3.c_2 continuation)
    {
        // Any value that is not a PetState fails this cast.
        app.pet.PetState state = (app.pet.PetState)value;
        return Unit.INSTANCE;
    }
}
