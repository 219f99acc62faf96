package app.pet;

/** The pet state for which the overlay hides the pet (StateCollector kind 0). */
public final class HiddenPetState extends PetState {

    public static final HiddenPetState instance = new HiddenPetState();

    @Override
    public final String toString() {
        return "Hidden";
    }
}
