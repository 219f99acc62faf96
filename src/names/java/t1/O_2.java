package t1;

import names.Maps;

/** androidx.datastore.core.UnInitialized. */
@Maps("androidx.datastore.core.UnInitialized")
public final class O_2 extends Y_2 {
    private O_2() {
        super(0, null);
    }
}
