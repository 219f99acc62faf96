package t1;

import names.Maps;

/** androidx.datastore.core.ReadException; b is the exception the read failed with. */
@Maps("androidx.datastore.core.ReadException")
public final class Q_2 extends Y_2 {
    public Q_2(Throwable readException, int version) {
        super(version, null);
    }

    @Maps("getReadException")
    public native Throwable getB();
}
