package unidentified;

/** Unidentified: the argument type of PostedCallback.a in PetTaskRunnable kind 3. */
public interface PostedValue {
}
