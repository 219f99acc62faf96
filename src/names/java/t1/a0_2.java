package t1;

import names.Maps;

/** androidx.datastore.core.Final. */
@Maps("androidx.datastore.core.Final")
public final class a0_2 extends Y_2 {
    public a0_2(Throwable finalException) {
        super(0, null);
    }
}
