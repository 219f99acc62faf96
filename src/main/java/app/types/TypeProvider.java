package app.types;

import reflection.KotlinType;


/**
 * Implemented by holders that expose a KotlinType through getType.
 */
public interface TypeProvider {
    KotlinType getType();
}
