/*
 * Declares the Final state, which passes version 0 to State.
 */
package datastore;

import names.Maps;

/** androidx.datastore.core.Final. */
@Maps("androidx.datastore.core.Final")
public final class Final extends State {
    public Final(Throwable finalException) {
        super(0, null);
    }
}
