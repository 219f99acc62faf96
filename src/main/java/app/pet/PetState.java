package app.pet;

/**
 * What the pet is doing, as PetBrain publishes it in petState: {@link Thinking}, {@link Speaking},
 * {@link Settling}, or {@link HiddenPetState} (the overlay hides the pet for it).
 */
public abstract class PetState {
}
