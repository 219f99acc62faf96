/*
 * Declares the not-yet-read state, built privately with version 0.
 */
package datastore;

import names.Maps;

/** androidx.datastore.core.UnInitialized. */
@Maps("androidx.datastore.core.UnInitialized")
public final class UnInitialized extends State {
    private UnInitialized() {
        super(0, null);
    }
}
