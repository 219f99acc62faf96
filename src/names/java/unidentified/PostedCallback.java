package unidentified;

/**
 * Unidentified: a library class seen only in PetTaskRunnable kind 3
 * ({@code (first as PostedCallback).a(second as PostedValue)}, a posted task). No class of the
 * libraries on the class path was found with that shape, so it has no mapping; this bare type only
 * lets the line compile. Nothing in the app creates that kind.
 */
public interface PostedCallback {
    void a(PostedValue value);
}
