package app.types;

import reflection.KotlinType;


/**
 * Implemented by holders that expose a w_2 type through getType.
 */
public interface TypeProvider {
    KotlinType getType();
}
