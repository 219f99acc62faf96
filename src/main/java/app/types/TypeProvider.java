package app.types;

import J4.w_2;

/**
 * Implemented by holders that expose a w_2 type through getType.
 */
public interface TypeProvider {
    w_2 getType();
}
